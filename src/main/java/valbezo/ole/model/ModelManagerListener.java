/*
 * Callback pair receiving each ModelManager request's raw JSON or failure.
 */
package valbezo.ole.model;

public interface ModelManagerListener {
    void onSuccess(String json);

    void onError();
}
