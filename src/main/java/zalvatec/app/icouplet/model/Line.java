/*
 * Wraps one couplet text that has no setter; toString returns that text unchanged.
 */
package zalvatec.app.icouplet.model;

/**
 * 对联.
 */
public class Line {
	/** 具体的对联文本 */
	private String text;

	public Line(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
