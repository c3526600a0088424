/*
 * A label whose text is always prefixed with ">> " and colored green for good, crimson for bad, or
 * black for neutral.
 */
import java.awt.Color;

import javax.swing.JLabel;

class JStatusLabel extends JLabel
{
    JStatusLabel(String text)
    {
	setNeutral(text);
	setBackground(Color.WHITE);
    }

    public void setGood(String text)
    {
	setTextAndColor(text, new Color(0, 128, 0));
    }

    public void setBad(String text)
    {
	setTextAndColor(text, new Color(220, 20, 60));
    }

    public void setNeutral(String text)
    {
	setTextAndColor(text, Color.BLACK);
    }

    /**
     * Every status setter goes through here, so the prefix and color are always changed together.
     */
    void setTextAndColor(String text, Color color)
    {
	setForeground(color);
	setText(">> " + text);
    }
}
