/*
 * Callback that receives the view of the selected row when MenuAdapter binds it.
 */
package zalvatec.app.icouplet;

import android.view.View;

public interface MenuViewListener {
	public void onViewSelected(View view);
}
