/*
 * A page filled by a single read-only orange text block, reported in toString under a "[Main
 * instructions]" heading.
 */
import java.awt.GridLayout;

class InstructionPanel extends PagePanel
{
    String text;
    InstructionPanel(String text)
    {
	this.setLayout(new GridLayout(1,1));
	add(new JTextWrap(text, false, JTextWrap.COLOR_ORANGE));
	this.text = text;
    }

    @Override
    public String toString()
    {
	return "[Main instructions]\n" + text + "\n";
    }
}
