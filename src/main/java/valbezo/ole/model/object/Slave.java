/*
 * Holds the host and port fixed at construction; nothing here checks the host or the port range.
 */
package valbezo.ole.model.object;

/**
 * Address (host and port) of the slave data server given by the server's IP/PORT keys.
 */
public class Slave {

    private String mHost;
    private int mPort;

    public Slave(String host, int port) {
        this.mHost = host;
        this.mPort = port;
    }
}
