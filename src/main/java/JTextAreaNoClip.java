import javax.swing.JTextArea;

/**
 * The text area inside JTextWrap.
 */
class JTextAreaNoClip extends JTextArea
{
    /**
     * Keeps JTextArea's behaviour; the given text is the area's starting contents.
     */
    JTextAreaNoClip(String text)
    {
	super(text);
    }
}
