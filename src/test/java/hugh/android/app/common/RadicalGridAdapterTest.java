/*
 * Checks RadicalGridAdapter's rows: there are fourteen volumes, each with a label and a grid of
 * that volume's radicals. It also checks that row views are reused and that grid clicks go to the
 * listener given to the adapter.
 */
package hugh.android.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RadicalGridAdapterTest {

	@Test
	public void fourteenVolumesWhoseRadicalClicksReachTheListener() {
		// Slot 0 gets the AdapterView the click came from, and slot 1 the item at the clicked
		// position.
		final Object[] clicked = new Object[2];
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		RadicalGridAdapter adapter = new RadicalGridAdapter(RuntimeEnvironment.getApplication(),
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						clicked[0] = parent;
						clicked[1] = parent.getAdapter().getItem(position);
					}
				});
		assertEquals(14, adapter.getCount());
		View row = adapter.getView(13, null, list);
		// Row 13 is the last volume, labelled 弟 十四, and its grid holds 50 radicals.
		assertEquals("弟 十四", ((TextView) row.findViewById(R.id.labelRadical)).getText().toString());
		GridView grid = (GridView) row.findViewById(R.id.gridRadical);
		assertEquals(50, grid.getAdapter().getCount());

		// A recycled row shows the new volume.
		assertSame(row, adapter.getView(0, row, list));
		assertEquals("弟 一", ((TextView) row.findViewById(R.id.labelRadical)).getText().toString());
		// Position 2 of the first volume is 示; the parent must be the grid itself, since ShuoWen
		// reads the radical from the parent's adapter.
		grid.performItemClick(null, 2, 0);
		assertSame(grid, clicked[0]);
		assertEquals("示", clicked[1]);
	}
}
