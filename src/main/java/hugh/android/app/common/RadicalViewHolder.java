/*
 * Caches a panel row's label and grid so getView can skip view lookups.
 */
package hugh.android.app.common;

import android.widget.GridView;
import android.widget.TextView;

final class RadicalViewHolder {     
	GridView grid;     
	TextView label;
}
