// Stand-in for a tooltip library whose name is not known, so no registry can serve it:
// the side of the anchor a tooltip appears on.
package tooltip;

public enum Position {
    TOP, BOTTOM, START, END
}
