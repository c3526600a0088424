/**
 * A page in the page sequence. Showing it calls the pageVisible hook, and pageEnter and pageLeave
 * return true by default, presumably so subclasses can veto navigation, while toString contributes
 * nothing to reports.
 */
class PagePanel extends CommonPanel
{
    public void setVisible(boolean bool)
    {
	super.setVisible(bool);
	if(bool)
	    pageVisible();
    }
    public void pageVisible()
    {
    }
    public boolean pageEnter()
    {
	return true;
    }
    public boolean pageLeave()
    {
	return true;
    }
    public String toString()
    {
	return "";
    }
}
