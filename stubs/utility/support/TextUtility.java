// Replacement for utility.support.TextUtility, written from this project's callers; not the original framework.
package utility.support;

public class TextUtility {
	/**
	 * s padded with spaces to width: on the right (left-aligned) when right is false, on the left
	 * (right-aligned) when right is true. Text already as wide or wider is returned as it is.
	 */
	public static String fillString(String s, int width, boolean right) {
		StringBuilder pad = new StringBuilder();
		for (int i = s.length(); i < width; i++) pad.append(' ');
		return right ? pad + s : s + pad;
	}
}
