package valbezo.ole.model.object;

import java.util.Vector;

public class TableObject {
    private Vector<Vector<String>> data = new Vector<Vector<String>>();
    private int dataType;
    public TableObject(int dataType){

        this.dataType = dataType;
    }

    /**
     * A call with exactly one String resolves to the split overload below, not this one.
     */
    public void addNewRow(String... strArray){
        Vector<String> vector = new Vector<String>();

        for (String s : strArray) {
            vector.add(s);
        }

        this.data.add(vector);
    }

    public void addNewRow(String _str){
        // split treats "__" as a regex that matches literally. Trailing empties drop, e.g.
        // "a____b__" gives [a, "", b].
        String[] temp = _str.split("__");
        Vector<String> vector = new Vector<String>();

        for (String s : temp) {
            vector.add(s);
        }

        this.data.add(vector);

    }

    public Vector<Vector<String>> getData() {
        return data;
    }

    public void setData(Vector<Vector<String>> data) {
        // A previous, different vector is cleared first, so any reference earlier obtained from
        // getData ends up empty; passing that same vector back keeps its rows.
        if (this.data != data)
            this.data.clear();
        this.data = data;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
