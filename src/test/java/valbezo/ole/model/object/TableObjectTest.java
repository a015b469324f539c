/*
 * Checks that passing the Vector from getData back to setData keeps every row, including one added
 * to it in place.
 */
package valbezo.ole.model.object;

import org.junit.Test;

import java.util.Vector;

import static org.junit.Assert.assertEquals;

public class TableObjectTest {

	@Test
	public void settingBackTheVectorFromGetDataKeepsItsRows() {
		TableObject table = new TableObject(0);
		table.addNewRow("a", "b");
		Vector<Vector<String>> rows = table.getData();
		rows.add(new Vector<String>());

		table.setData(rows);

		assertEquals(2, table.getData().size());
	}
}
