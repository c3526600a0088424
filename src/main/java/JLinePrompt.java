/*
 * A left-aligned "label: " plus a text field of a given column width; text and focus requests go
 * straight to the field.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class JLinePrompt extends JPanel
{
    public JTextField field;
    JLinePrompt(String info, int chars)
    {
	setLayout(new FlowLayout(FlowLayout.LEFT));
	add(new JLabel(info + ": "));
	field = new JTextField(chars);
	add(field);
	// Capping the maximum height at the field's minimum height stops a stretching layout from
	// making the row taller.
	setMaximumSize(new Dimension(1000, (int) field.getMinimumSize().getHeight()));
    }
    public String getText()
    {
	return field.getText();
    }
    public void setText(String text)
    {
	field.setText(text);
    }
    public void requestFocus()
    {
	field.requestFocus();
    }
}
