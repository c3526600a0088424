/*
 * A centered label showing a fixed title, later extended with " - " and a changing text.
 */
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

class HeaderPanel extends JPanel
{
    JLabel label;
    String title;
	
    HeaderPanel(String title)
    {
	this.title = title;
	this.setLayout(new FlowLayout());
	label = new JLabel(title);
	add(label);
    }

    public void setText(String text)
    {
	// The original title is kept so each call replaces only the suffix.
	label.setText(title + " - " + text);
    }
}
