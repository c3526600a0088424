/*
 * Tests ExecuteCode, which picks how to run a source file from its extension and keeps the output
 * and error text, both as a separate command-line process and as an object in this JVM.
 * commandLine starts a fresh JVM on the tests' class path so the exit code and the combined
 * printed text can be checked, and source writes a file into the temporary folder. The tests cover
 * a Java program, a Perl script, a program that floods stderr, an unknown extension and a compile
 * error.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ExecuteCodeTest extends LabTestSupport {
  /** Runs ExecuteCode as a user runs it; returns its exit code, then what it printed. */
  static String[] commandLine(String... args) throws Exception {
    // Uses the JVM and class path running the tests, so the child finds the compiled ExecuteCode.
    ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), "ExecuteCode");
    builder.command().addAll(java.util.Arrays.asList(args));
    // Merging stderr into stdout means the returned text holds both, in the order the child wrote
    // them.
    Process process = builder.redirectErrorStream(true).start();
    // Reading to end of stream before waitFor keeps the child from stalling on a full output pipe.
    String out = new String(process.getInputStream().readAllBytes(), "UTF-8");
    return new String[] {Integer.toString(process.waitFor()), out};
  }

  File source(String name, String text) throws Exception {
    File file = tmp.newFile(name);
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    return file;
  }

  @Test public void commandLineRunsAJavaFile() throws Exception {
    File hello = source("Hello.java", "public class Hello { public static void main(String[] a) { System.out.println(\"Hello, lab\"); } }\n");
    assertEquals("0", commandLine(hello.getPath())[0]);
    // The program prints one newline; the second is added by the command line after the output.
    assertEquals("Hello, lab\n\n", commandLine(hello.getPath())[1]);
  }

  @Test public void commandLineFailuresSayWhyAndExitOne() throws Exception {
    // With no arguments it prints its usage and exits with 1.
    String[] none = commandLine();
    assertEquals("1", none[0]);
    assertTrue(none[1].startsWith("Usage: java ExecuteCode"));
    // A path to a file that was never created.
    String[] missing = commandLine(new File(tmp.getRoot(), "Missing.java").getPath());
    assertEquals("1", missing[0]);
    assertEquals("The file could not be found.\n", missing[1]);
  }

  @Test public void aPerlScriptRunsFromARelativePathWithAFolder() throws Exception {
    File script = new File("perl", "hello.pl"); // under the working folder, target/test-run
    script.getParentFile().mkdirs();
    Files.write(script.toPath(), "print \"hi from perl\\n\";\n".getBytes("UTF-8"));
    // The path stays relative and has a folder part, so it must resolve against the working
    // folder.
    ExecuteCode perl = new ExecuteCode(script.getPath());
    // The error text is the failure message, so a failed run shows why.
    assertTrue(perl.getLastError(), perl.run());
    assertEquals("hi from perl\n", perl.getOutput());
  }

  @Test public void muchOnStderrBeforeStdoutDoesNotBlockTheRun() throws Exception {
    // Twenty thousand lines reach stderr before any stdout; if stderr were not drained while
    // stdout is read, its pipe would fill and the child would block.
    ExecuteCode noisy = new ExecuteCode(source("Noisy.java", "public class Noisy { public static void main(String[] a) {"
        + " for (int i = 0; i < 20000; i++) System.err.println(\"noise \" + i); System.out.println(\"done\"); } }\n").getPath());
    assertTrue(noisy.getLastError(), noisy.run());
    assertEquals("done\n", noisy.getOutput());
    // All of stderr is kept, down to its last line.
    assertTrue(noisy.getLastError().endsWith("noise 19999\n"));
  }

  @Test public void unknownExtensionsAndCompileErrorsFail() throws Exception {
    // No runner is known for the zz extension; the error names it without the dot.
    ExecuteCode odd = new ExecuteCode(source("notes.zz", "x\n").getPath());
    assertFalse(odd.run());
    assertEquals("Extension not recognized: zz", odd.getLastError());
    // A bare x in a class body is a syntax error, so the compiler's message lands in the error
    // text.
    ExecuteCode bad = new ExecuteCode(source("Bad.java", "public class Bad { x }\n").getPath());
    assertFalse(bad.run());
    assertTrue(bad.getLastError().contains("error: <identifier> expected"));
  }
}
