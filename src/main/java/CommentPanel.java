/*
 * The closing page: an orange banner above a white, editable text area where feedback is typed.
 * toString reports the typed text, and the area takes focus whenever the page is shown.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

class CommentPanel extends PagePanel
{
    JTextWrap field;

    CommentPanel()
    {
	this.setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	c.fill = GridBagConstraints.BOTH;

	c.gridx = 0;
	c.gridy = 0;
	c.weightx = 1.0;
	// The banner gets 30% of the extra height and the comment area 70%.
	c.weighty = 0.3;

	add(new JTextWrap("You've reached the end!\n\n" +
			  "Please leave any comments or feedback " +
			  "that you may have (optional).",
			  false, JTextWrap.COLOR_ORANGE),
	    c);

	c.gridx = 0;
	c.gridy = 1;
	c.weightx = 1.0;
	c.weighty = 0.7;
	
	field = new JTextWrap("", true, JTextWrap.COLOR_WHITE);
	add(field, c);
    }
    
    @Override
    public String toString()
    {
	return "Comments: " + field.getText() + "\n";
    }

    @Override
    public void pageVisible()
    {
	// Called from PagePanel.setVisible(true), so the comment area is ready for typing as soon as
	// the page appears.
	field.requestFocus();
    }
}
