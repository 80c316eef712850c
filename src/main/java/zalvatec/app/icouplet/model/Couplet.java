package zalvatec.app.icouplet.model;

/**
 * One couplet: two lines and an optional hengpi (null when the couplet has none).
 */
public class Couplet {
	private String hengpi;
	private String firstLine;
	private String secondLine;

	public Couplet(String hengpi, String firstLine, String secondLine) {
		this.hengpi = hengpi;
		this.firstLine = firstLine;
		this.secondLine = secondLine;
	}

	public String getHengpi() {
		return hengpi;
	}

	public String getFirstLine() {
		return firstLine;
	}

	public String getSecondLine() {
		return secondLine;
	}

	public String getVerticalHengpi() {
		return vertical(hengpi);
	}

	public String getVerticalFirstLine() {
		return vertical(firstLine);
	}

	public String getVerticalSecondLine() {
		return vertical(secondLine);
	}

	/**
	 * Puts a line break between characters, so "春回大地" reads top to bottom.
	 */
	private static String vertical(String text) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			if (i > 0) {
				builder.append('\n');
			}
			builder.append(text.charAt(i));
		}
		return builder.toString();
	}
}
