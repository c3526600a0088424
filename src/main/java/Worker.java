/*
 * Runs an external command as a child process on a background thread, collecting its standard
 * output, standard error and exit code into fields. Each constructor starts the process and the
 * thread at once; the static exec methods then wait up to 30 seconds, throw TimeoutException if
 * the thread is still running, and destroy the process on every path out. Callers read result,
 * error and exit after exec returns.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeoutException;

class Worker extends Thread
{
	/**
	 * Stays null unless both streams were drained and waitFor returned; an I/O error or interrupt
	 * in run leaves it null, with result possibly partial.
	 */
	Integer exit;
	Process process;
	String result;
	String error;

	Worker(String cmd) throws IOException
	{
		process = Runtime.getRuntime().exec(cmd);
		start();
	}
	
	Worker(String cmd, File dir) throws IOException
	{
		process = Runtime.getRuntime().exec(cmd, null, dir);
		start();
	}
	
	public void run()
	{
		try
		{
			result ="";
			BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line;
			// Stderr is drained on its own thread while stdout is read, so a process that fills
			// the stderr pipe first does not block.
			Thread errReader = new Thread()
			{
				public void run()
				{
					try
					{
						error = "";
						BufferedReader err = new BufferedReader(new InputStreamReader(process.getErrorStream()));
						String line;
						while ((line = err.readLine()) != null)
							error += line +"\n";
						err.close();
					}
					catch (IOException ignore)
					{
					}
				}
			};
			errReader.start();
			while ((line = in.readLine()) != null)
				result += line +"\n";
			in.close();
			// Joining the stderr thread before waitFor ensures error is complete when exit is set.
			errReader.join();

			exit = process.waitFor();
		}
		catch (InterruptedException ignore)
		{
			return;
		}
		catch (IOException ignore)
		{
			return;
		}
	}
	
	public static Worker exec(String cmd) throws IOException, InterruptedException, TimeoutException
	{
		Worker worker = new Worker(cmd);
		try
		{
			// Waits 30,000 ms for run to finish reading the streams and waiting for the process.
			worker.join(30 * 1000); // 30 seconds
			if (worker.isAlive()) throw new TimeoutException("Execution timed out");
		}
		catch(InterruptedException ex)
		{
			// The worker is interrupted and the caller's interrupt flag restored before
			// rethrowing, so code higher up still sees the interruption.
			worker.interrupt();
			Thread.currentThread().interrupt();
			throw ex;
		}
		finally
		{
			worker.process.destroy();
		}
		return worker;
	}
	
	public static Worker exec(String cmd, File dir) throws IOException, InterruptedException, TimeoutException
	{
		Worker worker = new Worker(cmd, dir);
		try
		{
			worker.join(30 * 1000); // 30 seconds
			if (worker.isAlive()) throw new TimeoutException("Execution timed out");
		}
		catch(InterruptedException ex)
		{
			worker.interrupt();
			Thread.currentThread().interrupt();
			throw ex;
		}
		finally
		{
			worker.process.destroy();
		}
		return worker;
	}
}
