/*
 * A scrollable, word-wrapping text area in 18-point monospaced font with an etched border. Its
 * background starts in a chosen color and can switch to green to mark a correct answer, then back
 * again. Read-only instances also leave the focus cycle.
 */
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

class JTextWrap extends JScrollPane
{
    JTextAreaNoClip area;
    boolean editable;
    Color color;
    /**
     * Shared background colors; COLOR_GREEN is the one setCorrectColor applies.
     */
    public final static Color COLOR_ORANGE = new Color(255, 222, 173);
    public final static Color COLOR_WHITE = new Color(255, 255, 255);
    public final static Color COLOR_YELLOW = new Color(255, 250, 205);
    public final static Color COLOR_GREEN = new Color(128, 255, 128);
    JTextWrap(String text, boolean ena, Color col)
    {
	area = new JTextAreaNoClip(text);
	editable = ena;
        area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 18));
	area.setLineWrap(true);
	area.setWrapStyleWord(true);
	area.setEditable(editable);
	if(!editable)
	    area.setFocusable(false);
	// The starting color is kept so setDefaultColor can restore it after setCorrectColor.
	color = col;
	setDefaultColor();
	setBorder(BorderFactory.createEtchedBorder());
	setViewportView(area);
    }
    /**
     * Only editing is turned off; focusability stays as it was.
     */
    public void freeze()
    {
	area.setEditable(false);
    }
    public void setColor(Color col)
    {
	// The area is colored, not the scroll pane, since the area fills the viewport.
	area.setBackground(col);
    }

    public void setDefaultColor()
    {
	setColor(color);
    }
    public void setCorrectColor()
    {
	setColor(COLOR_GREEN);
    }
    void selectAll()
    {
	area.selectAll();
    }
    public String getText()
    {
	return area.getText();
    }
    public void setText(String text)
    {
	area.setText(text);
    }
    public void requestFocus()
    {
	area.requestFocus();
    }
}
