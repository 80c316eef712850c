/*
 * Plain value that pairs a popup label with its image resource id.
 */
package zalvatec.app.icouplet;

class PopupItem {
	final CalligraphyActivity activity;
	int imageResId;
	String text;

	public PopupItem(CalligraphyActivity activity, String text,
			int imageResId) {
		this.activity = activity;
		this.text = text;
		this.imageResId = imageResId;
	}

}
