/*
 * Gathers the current user name, time, local host name and IP address, Java version, operating
 * system and working directory into one newline-separated report. If the host or interface lookup
 * throws, the exception's text is returned instead of the report.
 */
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Calendar;

public class AttendeeInfo
{
    public static String getAttendeeInfoString()
    {
	StringBuilder builder = new StringBuilder();
	try
	    {
		InetAddress addr = InetAddress.getLocalHost();
		// The returned interface is discarded; this lookup only matters for the SocketException it
		// can throw.
		NetworkInterface.getByInetAddress(addr);
		
		Calendar cal = Calendar.getInstance();
		builder.append("username: " + System.getProperty("user.name") + "\n"
			       + "date: " + cal.getTime() + "\n"
			       + "host: " + addr.getCanonicalHostName() + "\n"
			       + "ip: " + addr.getHostAddress() + "\n"
			       + "java: " + System.getProperty("java.version") + "\n"
			       + "os: " + System.getProperty("os.name") + "\n"
			       + "dir: " + System.getProperty("user.dir") + "\n");
	    }
	catch(IOException ex)
	    {
		return ex.toString();
	    }
	return builder.toString();
    }
}
