package zalvatec.app.icouplet.model;

/**
 * A drawer entry: its title and the drawable shown beside it.
 */
public class MenuEntry {
	private String title;
	private int iconResId;

	public MenuEntry(String title, int iconResId) {
		this.title = title;
		this.iconResId = iconResId;
	}

	public String getTitle() {
		return title;
	}

	public int getIconResId() {
		return iconResId;
	}
}
