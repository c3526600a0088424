/*
 * Builds a fixed chapter quiz in memory and shows it in a Swing wizard window. createAndShowGUI
 * creates free-text TextQuestion and multiple-choice ChoiceQuestion objects, each from a prompt
 * string and three constant strings. It adds them one after another to chapterQuestions; each
 * choice question gets its options and then a shuffleChoices call before it is added. The filled
 * list is copied into list with addAll and goes, with the key "ch8" and two introduction texts,
 * into a WizardPanel that WizardFrame.create then displays. main only hands createAndShowGUI to
 * the Swing event thread, and all state lives in that method's local variables.
 */
import javax.swing.SwingUtilities;

/**
 * Declares no fields, so the entry point and the builder share nothing but the one call between
 * them; each run of createAndShowGUI builds its own independent set of question objects.
 */
public class WizardApp
{
   /**
    * Meant to run on the Swing event thread, which main arranges. It builds every question first,
    * wraps them in one WizardPanel, and calls WizardFrame.create as its very last step, so the
    * frame is never handed a panel whose list is still being filled.
    */
   private static void createAndShowGUI()
   {
         // Stays empty until the addAll near the end; this is the list the panel receives, while
         // chapterQuestions is only where this chapter's questions are gathered first.
         QuestionList list = new QuestionList();
         // Every question below is added here with its own add call, in the order the calls appear
         // in the source.
         QuestionList chapterQuestions = new QuestionList();
         
 // Each TextQuestion takes a prompt and then three constant strings that this method never reads
 // or checks. The "\n\n" before the hint puts a blank line between the question and the hint. In
 // this question, as in most text questions below, the first and third constants are the same
 // string and the second differs.
 chapterQuestions.add(new TextQuestion(
"Designing classes can be difficult.  The most important criterion to consider when designing a class is that a class should represent a single _____ from the problem domain.\n\n"
+"Hint: Unscramble 'etpcocn'", "4B4536311868641BEE4AE040415CAA5A63BEF74A",
 "DD886800AE985438C4CFAE13DE41E25541FE7A63", "4B4536311868641BEE4AE040415CAA5A63BEF74A"));

 
 
// Same argument layout as the first question: prompt text with a hint paragraph joined by +, then
// three constants. Adjacent string literals joined with + are folded into one string when the
// class is compiled, so splitting a prompt across lines costs nothing at run time.
chapterQuestions.add(new TextQuestion(
      "As good examples in the design of classes, Point, Rectangle and Ellipse each represent a single concept from the domain of ________. \n\n"
+"Hint: Unscramble 'icmatsameth'", "614465A7BE5D457A73656C3221E6A27780C2438D", "5D39B61517043DEBAB7F42DB74F7555515FD59B3",
      "614465A7BE5D457A73656C3221E6A27780C2438D"));

 
// The run of underscores in the prompt is plain display text; nothing in this method compares its
// length with anything, so it can be lengthened or shortened freely.
chapterQuestions.add(new TextQuestion(
      "Another type of class, exemplified by the Big Java example BankAccount, is a class that represents a single concept that is an _________ of a real-life entity.\n\n"
+"Hint: Unscramble 'aoticnrtasb'", "D28F4F69DAEF765434CDA387C28BDD40AF7D578E", "BE456091DE726C06A59BF612FE7C77DD20AAD195",
      "D28F4F69DAEF765434CDA387C28BDD40AF7D578E"));

 
// This question and two later ones that also carry the 'n4' hint pass exactly the same triple of
// constants, so editing the constants for one of them without the others makes those questions
// differ where they now agree.
chapterQuestions.add(new TextQuestion(
      "The name of a class should be a n_____ that describes the concept the class represents.  Hint: a part of speech (four letters).\n\n"
+"Hint: n4", "CA85F248FBBD766DF48752DDFE368B535E79E757", "F8C1DC164BDCB620381464A57B54B38B9B0C5F13",
      "CA85F248FBBD766DF48752DDFE368B535E79E757"));

 
 // Reuses, string for string, the three constants of the previous question; only the prompt
 // wording differs.
 chapterQuestions.add(new TextQuestion(
      "A simple rule of thumb when looking for classes to design, is to read the problem description and write down each n____ that you see, as a potential class. Hint: a part of speech (four letters).\n\n"
+"Hint: n4", "CA85F248FBBD766DF48752DDFE368B535E79E757", "F8C1DC164BDCB620381464A57B54B38B9B0C5F13",
      "CA85F248FBBD766DF48752DDFE368B535E79E757"));

 
 // The prompt keeps a space before its "\n\n", so the displayed blank is followed by a space and
 // then the paragraph break before the hint.
 chapterQuestions.add(new TextQuestion(
      "Another useful category of classes, besides concepts from mathematics and concepts from real-life, is the kind of class that does a particular task.  A class of this type can be described as an ______. \n\n"
+"Hint: Unscramble 'rotac'", "32A3DB58734808ABD6902809D0CEE39372702038", "0EAB41038F35A2C4D48FA98EF47104A7C1F23FA4",
      "32A3DB58734808ABD6902809D0CEE39372702038"));

 
 // Unlike its neighbours, this prompt is a single literal with no hint and no trailing newlines,
 // so the displayed question ends right at the question mark.
 chapterQuestions.add(new TextQuestion(
      "Actor classes, like Scanner and Random, ideally should have names that include a verb and end in what two letters?" ,
      "D10241EB8B588C9D8F143E271021E4E3FCD41E1E", "BAFA1CA1CDE2BE0B724B1DE2EB824BF85D4E1174", "D10241EB8B588C9D8F143E271021E4E3FCD41E1E"));
               
 
// Another prompt-plus-hint text question; its first and third constants match, following the
// pattern of the surrounding questions.
chapterQuestions.add(new TextQuestion(
      "A class (like the Math class) that has no objects, but rather just has useful methods that pertain to a particular concept or domain, is called a ______ class. \n\n"
+"Hint: Unscramble 'tlyiiut'", "D724E133F814B1BC450A71A6D770CD73945B5CEF", "469A67C3C8ABDE6E3E41182511A000CCA36518E2",
      "D724E133F814B1BC450A71A6D770CD73945B5CEF"));

 
 // The hint uses a letter-and-length style like the 'n4' questions, but its three constants are
 // its own and shared with none of them.
 chapterQuestions.add(new TextQuestion(
      "A fifth type of class is the kind that has a m_____ method, used to start the application or to run test cases.\n\n"
+"Hint: m4", "B618AD3BD39883825FDB6625F8B38818B0AB50D8", "538A5BB378ACA6B5FDF279791E81978D714295B8",
      "B618AD3BD39883825FDB6625F8B38818B0AB50D8"));

 
// A long prompt built from several literals; the lone "\n" pieces insert paragraph breaks. Its
// three constants repeat the triple of the two earlier 'n4' questions exactly.
chapterQuestions.add(new TextQuestion(
      "To summarize, there are five categories of classes that you should be aware of when designing classes to solve a problem.  These are (1) math concepts, (2) abstractions of real-life entities, (3) actors, (4) utility classes and (5) main classes.\n"+
"\n"+
"Horstmann also gives an example of a bad class that a student might come up with to do a homework assignment: PaycheckProgram.  That class would presumably do everything that the homework required.  Instead of that class, the student should subdivide the task into more than one class.  One of the classes could be Paycheck, which would focus on methods within the paycheck concept.  Paycheck makes a good class, since (1) you can visualize the idea, (2) it is a single concept, and (3) its name is a _________ (as opposed to a verb, an adverb, an adjective, etc.).\n\n"
+"Hint: n4", "CA85F248FBBD766DF48752DDFE368B535E79E757", "F8C1DC164BDCB620381464A57B54B38B9B0C5F13",
      "CA85F248FBBD766DF48752DDFE368B535E79E757"));

 
 // First ChoiceQuestion: the constructor takes a prompt and three constants like TextQuestion, and
 // options come afterwards through addChoice. The variable question is declared once here and
 // reassigned for each later choice question; reassigning it only rebinds the local variable and
 // leaves the object already passed to chapterQuestions.add untouched.
 ChoiceQuestion question = new ChoiceQuestion(
      "Suppose you are writing a program that plays chess.  \nIs ChessBoard a good class?  \n"
   +"Is MovePiece a good class? ",
      "5EF9D1C65AB0179A31631BD7AB260AB06B155702", "496CC313B3151D3504A7BF7889188CAC1AF1500C",
      "D9FA058427E7CB5483961F2A8175AA15C3C5BE6C");
// Options are given one per addChoice call, before shuffleChoices runs; every choice question in
// this method keeps the same order of calls: options, then shuffle, then add to chapterQuestions.
question.addChoice("ChessBoard yes, MovePiece no");
question.addChoice("ChessBoard yes, MovePiece yes");
question.addChoice("ChessBoard no, MovePiece yes");
question.addChoice("ChessBoard no, MovePiece no");
// Called after the last of the four addChoice calls, as in every choice question here, so all
// options exist by the time it runs.
question.shuffleChoices();
       chapterQuestions.add(question);

// The hint is preceded by "\n\n" and then another "\n", giving one more blank line above it than
// most prompts have.
chapterQuestions.add(new TextQuestion(
      "If a class represents a single concept, as it should, then the methods and constants in its public interface will relate closely to that one concept.  This tight binding within the public interface is called ____________ . \n\n"
      +"\nHint: Unscramble 'insohoec'"
,      "6AE83C43787948176478DB70E1CF8AAA0AECC125", "22CA247F547A442F61D605CDDF5BD5674D0A7912",
      "6AE83C43787948176478DB70E1CF8AAA0AECC125"));

 
 // The prompt embeds a sample class listing as display text; its "\n" breaks and leading spaces
 // lay out the code block, and none of it is compiled as part of this program.
 chapterQuestions.add(new TextQuestion(
      "Horstmann recalls the following example from Chapter 4 of the class CashRegister, showing its public interface as:\n\n"
+""
+"public class CashRegister\n{\n  public static final double NICKEL_VALUE = 0.05 ;\n"
+"  public static final double DIME_VALUE = 0.10 ;\n"
+"  public static final double QUARTER_VALUE = 0.25 ;\n"
+"  ...\n"
+"  public void enterPayment(int dollars, \n"
+"     int quarters, int dimes,\n"
+"     int nickels, int pennies)\n"
+"  ...\n}\n\n"
+""
+"This class defines characteristics of two concepts -- the concept of the cash register and the concept of a coin.  For this reason the class is not ideal -- it is not __________. \n\n"
+"Hint: Unscramble 'iesvohce'", 
      "A5C1FB381E457A8C63BBE7803BEF93590637638B", "E207BE0173E7946A7F52B1FD8286953636EACE6A",
      "A5C1FB381E457A8C63BBE7803BEF93590637638B"));

 
// Another embedded listing; the separate "\n" pieces put blank lines between the two sample
// classes and before the closing paragraph of the shown text.
chapterQuestions.add(new TextQuestion(
      "Since the CashRegister example of Chapter 4 involves two concepts (the cash register and the coin), Horstmann suggests that it would be better to divide it into two classes:\n"
+"\n"
+"public class Coin\n{\n"
+"  ...\n"
+"  public Coin(double aValue, String aName) { ... }\n"
+"  public double getValue() { .. }\n"
+"  ...\n}\n"
+"\n"
+"public class CashRegister\n{\n"
+"  ...\n"
+"  public void enterPayment(int coinCount, Coin coinType) { ... }\n}\n"
+"\n"
+"This is a better solution, since now the CashRegister class need not know the details of coins.  It relies on the Coin class for that information when it needs it.  Note that as a result, the CashRegister class cannot be compiled without first compiling the Coin class.  The CashRegister class is said to _________ on the Coin class. \n"
+"\n"
+"\n"
+"Hint: Unscramble 'ednpde'", 
      "670207A96901140BD8F001E6EF3B862521279328", "97A262381459DB66F4A0C6419A4C17772548F512",
      "670207A96901140BD8F001E6EF3B862521279328"));

 
// Here the + that joins each literal sits at the end of the line rather than at the start of the
// next, which changes only the source layout, not the resulting string. The second and third
// constants reappear in a later question about printing as a side effect.
chapterQuestions.add(new TextQuestion(
      "When one class depends on another, the classes are said to be coupled.  In the class diagram of the Unified Modeling Language (UML), this is represented by a dashed arrow from the dependent class (CashRegister in the Big Java example) to the class which is supplying the service (Coin in the Big Java example).  \n" +
"\n" +
"Some coupling of classes is good and to be expected, but coupling also carries with it two disadvantages.  First, if one class (like Coin) is updated in a way that changes its public interface, then all of the classes which depend on it (like CashRegister) must also be updated.  Second, if a class (like CashRegister) is to be used in another application, then all of the classes on which it depends (like Coin) must also be taken into the new application.  \n" +
"\n" +
"When designing classes, aim for high cohesion and low _________. \n\n"
+"Hint: Unscramble 'ligncupo'"
, 
      "EBB908E3DD8ECA31A34E316F63025981503A42E7", "4539CA25F7712FC48F80EA69F816CAD24FFC9DCE",
      "EBB908E3DD8ECA31A34E316F63025981503A42E7"));

 
// All three constants are distinct here, so this question does not follow the first-equals-third
// pattern of most text questions; keep each one in its own slot when editing.
chapterQuestions.add(new TextQuestion(
      "When designing classes, you should also aim for consistency.  That is, be consistent in the naming of variables, methods, classes.  Be consistent in how you structure the signatures of methods.  Horstmann points out that the Java standard library unfortunately has many examples of inconsistency, such as the following.  To show a dialog box, you call\n"
+"\n"
+"JOptionPane.showInputDialog(promptString)\n"
+"\n"
+"whereas to show a message dialog box, you call\n"
+"\n"
+"JOptionPane.showMessageDialog(null, messageString)\n"
+"\n"
+"You will find it difficult to remember when to include the null parameter and when not.  Thus, inconsistency in design creates a nuisance and annoyance for the user.\n"
+"\n"
+"When designing classes, aim for high cohesion, low coupling and high _________.\n\n"
+"Hint: Unscramble 'tesynconics'",
      "A2467D1C3BF1B608FFAE44C5FA36538AD7C26F80", "2A3BCC402A7D829718F2801B8C30A615E32BBAA0",
      "D1CB9D90390649B73AB5147C228CF349ED6E41C1"));

 
// Kept in its own variable so that setWeight can be called on it before it is passed to add; the
// other text questions go straight into add.
TextQuestion weightedQuestion = new TextQuestion(
      "Recall that mutator methods modify the object on which they are invoked, whereas accessor methods make no changes to the object.  A class that has no mutator methods at all is said to be _________.  \n\n\n"
+"Hint: Unscramble 'aetlbummi'",
      "95CB405E591B76E02CF99EAC96D6C6AB022C3D16", "5542DBC177323B6D06EACF4B10F7614FA035F2D9",
      "95CB405E591B76E02CF99EAC96D6C6AB022C3D16");
       // Of the text questions, only this one gets setWeight, and its argument 1 is the same value
       // that the single weighted choice question receives later.
       weightedQuestion.setWeight(1);
       // Added only after setWeight, so the object handed to the list already has its weight set.
       chapterQuestions.add(weightedQuestion);
       
// Three "\n" before the hint leave two blank lines, the same layout as the previous prompt.
chapterQuestions.add(new TextQuestion(
      "Probably the most frequently used immutable class is _________.\n\n\n"
+"Hint: Unscramble 'ingtSr'",
      "229989426C781BBAE3F78E2B432E5CAC817A11CF", "490AE48EC96AB1399FE7AD0041166EEDB32903F0",
      "229989426C781BBAE3F78E2B432E5CAC817A11CF"));

 
// The prompt quotes Java code, so its inner double quotes are escaped as \". Traced as Java,
// toUpperCase returns a new string that the sample discards, greeting1 stays "Hello", and equals
// against "HELLO" gives false. All three constants here differ.
chapterQuestions.add(new TextQuestion(
      "String greeting1 = \"Hello\" ;\n"
+"String greeting2 = \"HELLO\" ;\n"
+"greeting1.toUpperCase() ;\n"
+"System.out.println(greeting1.equals(greeting2)) ;\n"
+"\n"
+"What will be the output of the above code fragment?  (If it causes an error or exception, answer error).",
      "6CCECFA280E6280D43250E4C88490866FE0B401D", "7CAED37C36B0649B1B83AA48F51E73A980907D2D",
      "86AA472E4BB5B01551B6BE90ACF86AD39C9B2EC0"));

 
// A one-word question with no hint paragraph; its first and third constants match.
chapterQuestions.add(new TextQuestion(
      "Is the substring method of String an accessor or a mutator method.  (Answer one word, accessor or mutator).",
      "101D1F536D0E766BA942C0A2ACD0FFF086CF3588", "D488C4DBFB54EA01B1C73B74FFD32FACF99B0377",
      "101D1F536D0E766BA942C0A2ACD0FFF086CF3588"));

// Traced as Java, the bare substring(1) call's result is discarded and greeting stays "Hello"; bye
// is "Hello" + "-" + "ello", so the sample prints Hello-ello.
chapterQuestions.add(new TextQuestion(
      "String greeting = \"Hello\" ;\n"
+"greeting.substring(1) ;\n"
+"String bye = greeting + \"-\" + greeting.substring(1) ;\n"
+"System.out.println(bye) ;\n"
+"\n"
+"What does the above code fragment print?",
      "56A8F401CBF2EC974DC7E58AA642F20BCE9C5987", "AE1E0CC8A85B660E5B1F7E42A666AEF017403F71",
      "56A8F401CBF2EC974DC7E58AA642F20BCE9C5987"));

// The variable question now refers to a new ChoiceQuestion; the previous one was already added, so
// only the local binding changes.
question = new ChoiceQuestion(
      "A side-effect of a method is any kind of modification of data that is observable outside the method.  Mutator methods have a side effect, namely modification of the ___________ parameter.",
      "CE5DD66C88E7412613BF22AE5818622AF8F1F6CE", "551BCFDA74775674DD7A6862408D99C8B92A311B",
      "CE5DD66C88E7412613BF22AE5818622AF8F1F6CE");
// Four one-word options, each added before the shuffle as in every other choice question.
question.addChoice("implicit");
question.addChoice("explicit");
question.addChoice("system");
question.addChoice("local");
question.shuffleChoices();
       chapterQuestions.add(question);
       
chapterQuestions.add(new TextQuestion(
      "Horstmann gives the following example of a method with side effects.\n"
+"\n"
+"public class BankAccount\n{\n"
+"  /**\n     Transfers money from this account to another account.\n"
+"     @param amount the amount of money to transfer\n"
+"     @param other the account to which the transfer is made\n  */\n"
+"  public void transfer(double amount, BankAccount other)\n  {\n"
+"     balance = balance - amount ;\n"
+"     other.balance = other.balance + amount ;\n  }\n"
+"  ...\n}\n"
+"The side effects here are updates to both the _________ and the ________ parameters.  The first is normal in object oriented programming, and the second is OK in some cases like this one, but in general it should be avoided.\n\n"
+"Hint: i8 e8",
      "30E41962991829F1B7B5E05F413A6325BC032EBA", "EFD5DEDDB705F259B29522A34F209393D66ED003",
      "6C5084073D775F93C5FDBB67D964628D62A515F3"));

 
// The ArrayList<String> in the sample is only text inside the literal, so this file needs no
// import for it. The for-loop body in the sample is left as "{\n\n}" so the displayed loop shows
// an empty line where the missing statement goes.
chapterQuestions.add(new TextQuestion(
      "The following example illustrates a method with a possibly bad side effect.\n"
+"\n"
+"public class Grades\n{\n"
+"  private ArrayList<String> studentNames ;\n"
+"  ...\n"
+"  /**\n     Adds more names to the list of student names.\n"
+"     @param names the list of names to add\n  */\n"
+"  public void addNames(ArrayList<String> names) \n  {\n"
+"     while (names.size() > 0) {\n"
+"        studentNames.add(names.remove(0)) ;\n     }\n  }\n"
+"  ...\n}\n"
+"The trouble is that the change to names might be unexpected.  The following loop is a rewrite of the above loop without the bad side effect.  What is the missing line?\n"
+"\n"
+"for (String name : names) {\n"
+"\n"
+"}\n"
+"\n"
+"\n"
+"Hint: Unscramble 'dnda()esa;m.eauNsdtmnte'",
      "406B471B2AF90358F8F0C7FC22A669F78A90BEF8", "40AE0F159D6E765EBA55742E44B2D64B42365D60",
      "5A0CAA5F81F683E645A7A2B732B10AFA45762251"));

 
 // Its second and third constants equal the second and third of the earlier coupling question,
 // while the first is different.
 chapterQuestions.add(new TextQuestion(
      "Printing output is a side effect which should be avoided in the methods of your classes.  Leave the printing to the main method.  In general, there are three negative features to having a method of a class like BankAccount making a call to System.out.println().  For one, if the message is in just one language, it will be missing users of other languages.  Secondly, it eliminates the possibility of using the class in an environment that does not have the necessary output facilities, such as an embedded system.  Lastly, it increases _________, since now your class unnessarily depends on the classes System and PrintStream.\n"
      +"\n"
      +"\n"
      +"Hint: Unscramble 'nglioucp'"
, 
      "079B9B0C8D370A29A439D899DBE1BBDAA930D9BD", "4539CA25F7712FC48F80EA69F816CAD24FFC9DCE",
      "EBB908E3DD8ECA31A34E316F63025981503A42E7"));

 
 // All three constants are the same string here, as in a few other choice questions; in most of
 // them the second differs from the first.
 question = new ChoiceQuestion(
      "Consider adding the following method to the DataSet class of Big Java Chapter 6.\n"
+"public void read(Scanner in)\n{\n"
+"   while (in.hasNextDouble())\n"
+"      add(in.nextDouble()) ;\n}  \n"
+"\n"
+"How many objects are changed as side effects of this method?",
      "BF64D917248D7E118EF064899147AF03E488F396", "BF64D917248D7E118EF064899147AF03E488F396",
      "BF64D917248D7E118EF064899147AF03E488F396");
       // The numeric options are passed as strings, so addChoice receives the text "2", "0" and so
       // on, not numbers.
       question.addChoice("2");
       question.addChoice("0");
       question.addChoice("1");
       question.addChoice("3");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
 // The sample's two Java classes are laid out with "\n" and two-space indents inside one long
 // prompt; the \" escapes keep the sample's own string literals intact in the displayed text.
 question = new ChoiceQuestion(
      "Suppose the following (erroneous) method is added to BankAccount.\n"
+"\n"
+"public class BankAccount\n{\n"
+"  /**\n     Transfers money from this account \n"
+"     @param amount the amount of money to transfer\n"
+"     @param otherBalance the variable to add the amount to\n  */\n"
+"  public void transfer(double amount, double otherBalance)\n  {\n"
+"     balance = balance - amount ;\n"
+"     otherBalance = otherBalance + amount ;\n  }\n"
+"  ...\n}\n"
+"\n"
+"What then would be the output from the following Main method?\n"
+"\n"
+"public class Main\n{\n"
+"  public static void main(String[] args)\n  {\n"
+"     BankAccount myAccount = new BankAccount(1000) ;\n"
+"     BankAccount savings = new BankAccount(2000) ;\n"
+"     double savingsBalance = savings.getBalance() ;\n"
+"     myAccount.transfer(500, savingsBalance) ;\n"
+"     System.out.println(myAccount.getBalance() + \" \" \n        + savings.getBalance() + \" \" + savingsBalance) ;\n  }\n}\n"
+"",
      "88437D0F32B6BE61410C90D2E0A2CD1D6FCA26A7", "F6A01ECC49FB777C4385B4BC8FAA44D421CD7F05",
      "F6A01ECC49FB777C4385B4BC8FAA44D421CD7F05");
       // Six options, each written as a full output line of the sample using Java's double
       // formatting such as 500.0, plus "error" and "none of these".
       question.addChoice("error");
       question.addChoice("500.0 2000.0 2500.0");
       question.addChoice("500.0 2500.0 2500.0");
       question.addChoice("none of these");
       question.addChoice("1000.0 2000.0 2000.0");
       question.addChoice("500.0 2000.0 2000.0");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
 // Traced as Java, swap only reorders its own copies x and y, so main's a and b keep 10 and 20 and
 // the sample prints 10 20, which is the first of the options added below.
 question = new ChoiceQuestion(
      "public class Main\n{\n"
+"  public static void main(String[] args)\n  {\n"
+"     int a = 10 ;\n"
+"     int b = 20 ;\n"
+"     swap(a, b) ;\n"
+"     System.out.println(a + \" \" + b) ;\n  }\n"
+"  public static void swap(int x, int y)\n  {\n"
+"     int temp = x ;\n"
+"     x = y ;\n"
+"     y = temp ;\n  }\n}\n"
+"\n"
+"What will be the output?",
      "DA0FBDA286396464918B3A67FAC339649E0BB860", "FA4F6925D17BF24C52B8E91FE3770E712F2A3523",
      "FA4F6925D17BF24C52B8E91FE3770E712F2A3523");
       // Five options including "error", all added before shuffleChoices.
       question.addChoice("10 20");
       question.addChoice("20 20");
       question.addChoice("10 10");
       question.addChoice("20 10");
       question.addChoice("error");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
 // The prompt ends in a single "\n" with no hint; the first and third constants match, and the
 // second is reused later by a text question about a constructor parameter.
 question = new ChoiceQuestion(
      "A quality tip from Big Java is that you should not change the contents of _________ variables.  Even though they are local variables, you should treat them as constants.  With that habit, you increase the clarity and maintainability of your code.\n",
      "985245C22C57BBA2F00D0D82AE3A1C0AB4469BC6", "20BD655264FE01A7FB0EB63B4854E32920D89B71",
      "985245C22C57BBA2F00D0D82AE3A1C0AB4469BC6");
       question.addChoice("local");
       question.addChoice("parameter");
       question.addChoice("instance");
       question.addChoice("object");
       question.addChoice("field");
       question.shuffleChoices();
       chapterQuestions.add(question);
       
// The "//Won't work!" inside the sample is part of the string literal, so it is display text, not
// a comment of this file; the following "\n" ends that sample line.
question = new ChoiceQuestion(
      "In Java, arguments of a call to a method are copied into the corresponding parameter variables when a method is called.  This mechanism is termed \"call by ______\".  It applies to primitive parameters as well as parameters that are object references.  For example, the following version of the transfer method does not work, since the copy of the address into otherBalance is a one-way street.  No address is copied back into the variable in the calling statement.\n"
+"\n"
+"public class BankAccount\n{\n"
+"  /**\n     Transfers money from this account to another account \n     but it does not really work.\n"
+"     @param amount the amount of money to transfer\n"
+"     @param other the account to which the transfer is made\n  */\n"
+"  public void transfer(double amount, BankAccount otherAccount)\n  {\n"
+"     balance = balance - amount ;\n"
+"     double newBalance = otherAccount.balance + amount ;\n"
+"     otherAccount = new BankAccount(newBalance) ; //Won't work!\n  }\n  ...\n}\n",
      "2550B63FF969D11A636EC4802F65CEEA92E5E640", "768F53538A32D862D21C0A054FE919C7AC3634E3",
      "2550B63FF969D11A636EC4802F65CEEA92E5E640");
       question.addChoice("argument");
       question.addChoice("reference");
       question.addChoice("value");
       question.addChoice("name");
       question.shuffleChoices();
       chapterQuestions.add(question);
       
// Traced as Java, checking is set to null directly, while nullify only nulls its own parameter
// copy, so savings still refers to the 1000 account. String concatenation calls its toString and
// turns the null reference into "null", giving "BankAccount[balance = 1000.0] null", the second
// option added below.
question = new ChoiceQuestion(
      "Suppose the BankAccount class has a toString method as shown below.\n"
+"\n"
+"public class BankAccount\n{\n"
+"  private double balance ;\n"
+"  public BankAccount(double initialBalance)\n  {\n"
+"    balance = initialBalance ;\n  }\n"
+"  ...\n"
+"  public String toString()\n  {\n"
+"     return \"BankAccount[balance = \" + balance + \"]\" ;\n  }\n}\n"
+"\n"
+"What will be the output from the following code?\n"
+"\n"
+"public class Main\n{\n"
+"  public static void main(String[] args)\n  {\n"
+"     BankAccount savings = new BankAccount(1000) ;\n"
+"     BankAccount checking = new BankAccount(2000) ;\n"
+"     checking =  null ;\n"
+"     nullify(savings) ;\n"
+"     System.out.println(savings + \" \" + checking) ;\n  }\n"
+"  public static void nullify(BankAccount account)\n  {\n"
+"     account = null ;\n  }\n}\n"
+"",
      "672CEDC6B6114763E0012659B8595DC49C0CF91E", "B18344C7C9B997F9287AD3EB390FEFC65D73C282",
      "788E603D33F38384C0EEE064CA7E96029B6E5483");
       // Options are exact output strings built the way the sample's toString formats a double
       // balance.
       question.addChoice("null null");
       question.addChoice("BankAccount[balance = 1000.0] null");
       question.addChoice("BankAccount[balance = 1000.0] BankAccount[balance = 2000.0] ");
       question.addChoice("error");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
 // The "amount >= 0" condition in the sample is part of the prompt string and is never evaluated
 // here.
 question = new ChoiceQuestion(
      "A ___________ is a requirement that the caller of a method must obey.  \n"
+"This requirement can be documented as shown in the following example from Big Java.\n"
+"\n"
+"/**\n"
+"  Deposits money to the account\n"
+"  @param amount the amount of money to deposit\n"
+"  (Precondition: amount >= 0)\n*/\n"
+"public void deposit(double amount)\n{\n"
+"  balance = balance + amount ;\n}\n",
      "D3DA7E3C6FF10904D1FE4C35F67566DC37202105", "23FA5206F00137B60163A80BE95D564C0EAE50C3",
      "D3DA7E3C6FF10904D1FE4C35F67566DC37202105");
       question.addChoice("precondition");
       question.addChoice("polymorphism");
       question.addChoice("postcondition");
       question.addChoice("parameter");
       question.shuffleChoices();
       chapterQuestions.add(question);
       
// Options are method names written as strings; nothing in this method checks that they name real
// Scanner methods.
question = new ChoiceQuestion(
      "Preconditions are typically provided for one of two reasons:\n"
+"1. to restrict the parameters of a method.\n"
+"2. to require that the method only be called when the object is in an appropriate state.\n\n"
+"An example of the latter requirement is the precondition that the next() method of Scanner should not be called unless the ____________ method returns true.\n",
      "EF3560AB6E3183525A5E8C94D0F0D146591B7583", "8259A6ACD6CAF88E3F22B82A625BBC8D6B61C5A8",
      "EF3560AB6E3183525A5E8C94D0F0D146591B7583");
       question.addChoice("hasNext()");
       question.addChoice("hasNextInt()");
       question.addChoice("hasNextLine()");
       question.addChoice("hasInput()");
       question.addChoice("hasNextDouble()");
       question.shuffleChoices();
       chapterQuestions.add(question);
       
// A long multi-paragraph prompt; each standalone "\n" piece inserts a blank line between the
// numbered points.
question = new ChoiceQuestion(
      "A method only needs to operate correctly when the preconditions are met.  When the preconditions are not met, then it can do anything.  However, the two most common behaviors are:\n"
+"\n"
+"1. The method can check that the precondition is satisfied and throw an exception when not.  This has the advantage that the caller receives a notification when the precondition is not met, and the notification cannot be ignored without the program coming to a halt.\n"
+"\n"
+"2. The method can skip checking for satisfaction of the precondition, and proceed with its normal code in any case.  This has the advantage of saving ____, but the disadvantage of allowing possibly weird things to happen.  \n"
+"\n"
+"A third behaviour which you should avoid, is where the method checks for satisfaction of the precondition, and when not satisfied, the method does nothing but quietly return to the caller.  This approach saves no time, and it can create bugs that are hard to discover.\n",
      "8C79A37B84ED68C56942382DE2DC11595344D4CF", "53820FC750388DAD8802766034D12033992D32E9",
      "8C79A37B84ED68C56942382DE2DC11595344D4CF");
       question.addChoice("time");
       question.addChoice("space");
       question.addChoice("money");
       question.addChoice("calls");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
 // The sample's postcondition and precondition lines sit in a javadoc block that is entirely
 // prompt text.
 question = new ChoiceQuestion(
      "When the preconditions of a method are met, then the method promises to operate correctly.  One way of explicitly making this promise is by stating a postcondition.  The two common kinds of postconditions are:\n"
+"\n"
+"1. that the return value is computed correctly.\n"
+"2. that the object ends up in a certain state.\n"
+"\n"
+"The following example for the deposit method of BankAccount is from Big Java:\n"
+"\n"
+"/**\n"
+"  Deposits money to this account\n"
+"  (Postcondition: getBalance() >= 0)\n"
+"  @param amount the amount of money to deposit\n"
+"  (Precondition: amount >= 0)\n*/\n"
+"public void deposit(double amount)\n{\n"
+"  balance = balance + amount ;\n}\n"
+"\n"
+"This postcondition says something about the ____ of the object after the method executes.\n",
      "9B8A87056949C1743A20563CE286C8B08897549B", "A159BC5D9DA445DD8A1A5F53F9E8AD576DC2337C",
      "9B8A87056949C1743A20563CE286C8B08897549B");
       question.addChoice("activity");
       question.addChoice("precondition");
       question.addChoice("return value");
       question.addChoice("state");
       question.shuffleChoices();
       chapterQuestions.add(question);
       
// The quoted word "postcondition" is written with \" escapes so the double quotes appear in the
// displayed prompt.
question = new ChoiceQuestion(
      "The following example of a postcondition for a method of BankAccount is from Big Java:\n"
+"\n"
+"/**\n"
+"  Returns the current balance of this account.\n"
+"  @return the account balance\n*/\n"
+"public double getBalance()\n{\n"
+"  return balance ;\n}\n"
+"\n"
+"The _________ tag of javadoc specifies a postcondition, and there is no need to repeat it using the word \"postcondition\".\n",
      "CA959BA3234AB9698CE8D50ACBA439F7254CCF8C", "B1062117F23B79A1F55913247344269A0B78A016",
      "CA959BA3234AB9698CE8D50ACBA439F7254CCF8C");
       question.addChoice("@param");
       question.addChoice("@condition");
       question.addChoice("@return");
       question.addChoice("@author");
       question.shuffleChoices();
       chapterQuestions.add(question);
       
// All three constants differ for this choice question; the options copy the sample's parenthesised
// "(Postcondition: ...)" style.
question = new ChoiceQuestion(
      "You should express preconditions and postconditions in terms of the public interface.  For example, in the case of the deposit method of the BankAccount class, rewrite the following postcondition replacing \"balance\" with a public method call, since the user of your method does not necessarily know the names of the private instance fields and private methods.\n"
+"\n"
+"/**\n"
+"  Deposits money to this account\n"
+"  (Postcondition: balance >= 0)\n"
+"  @param amount the amount of money to deposit\n"
+"  (Precondition: amount >= 0)\n*/\n",
"58811D40A9BBB73EB91EA8000CC4069A478624B0", "C130A6ADEC3E550FE1F6BD92C5F6CA88484C07DA",
      "2200E7CE6F1347E5E4ABCFD091A7F3FA8EB86D41");
       question.addChoice("(Postcondition: getBalance() >= 0)");
       question.addChoice("(Postcondition: withdraw() >= 0)");
       question.addChoice("(Precondition: amount >= 0)");
       question.addChoice("(Postcondition: deposit() >= 0)");
       question.shuffleChoices();
       chapterQuestions.add(question);
       
// A single-literal prompt with no newline; this choice question is the one that receives setWeight
// below.
question = new ChoiceQuestion(
      "When you write a method that can do its job without the environment of an object, then you can declare it static.  A static method is invoked using the class that you put it in, rather than invoking it on an object.  For example, the Math class has many static methods which do calculation on numbers.  To calculate the square root of x, you typically write Math.sqrt(x).  The word Math in this call tells Java where to find the sqrt method (in the class java.lang.Math).  Note that no object is used to run the method, because the method is static.  Static methods are also called class methods.  A calculation on a number is a good candidate for a static method, since a number is not an object in java, but rather a _________.",
      "7302504390094485B3412BE5F9BD0C06A00E5305", "F5563D851B4DD0A91445D789B1264CFEF6BA3957",
      "7302504390094485B3412BE5F9BD0C06A00E5305");
       question.addChoice("type");
       question.addChoice("value");
       question.addChoice("address");
       question.addChoice("primitive");
       question.shuffleChoices();
// Called after shuffleChoices but before add; it is the only setWeight call on a ChoiceQuestion
// and passes the same 1 as the weighted text question.
question.setWeight(1);
       chapterQuestions.add(question);

 
 // Traced as Java, percentOf(13.1, 144.56) computes 13.1 * 144.56 / 100 = 1893.736 / 100 =
 // 18.93736. The prompt asks for the statement that makes this call, not for the value.
 question = new ChoiceQuestion(
      "As an example of a simple static method, Big Java gives the following method.\n"
+"\n"
+"/**\n"
+"   Computes a percentage of an amount.\n"
+"   @param percent the percentage to apply\n"
+"   @param amount the amount to which the percentage is applied.\n"
+"   @return a value which is the given percent of the amount.\n*/\n"
+"public static double percentOf(double percent, double amount)\n{\n"
+"  return percent * amount / 100 ;\n}\n"
+"\n"
+"Suppose the method is in a class called Financial.  Write a java statement which declares x to be a double variable and assigns to x 13.1% of 144.56, using the above method.",
      "5A9C7B34C8660F7FDAA20BAF91D258BA8C4A5C34", "CA3EA5E7EFD0445A49FADD27AF044912BD84034B",
      "A41D0FF512A79E97DAC1D8C1903D5B49E73EDEF5");
       // Options are whole Java statements as strings: the first qualifies the call with the class
       // name, the others try new, a parenthesised new, no qualifier, or a cast.
       question.addChoice("double x = Financial.percentOf(13.1,144.56);");
       question.addChoice("double x = new Financial.percentOf(13.1,144.56);");
       question.addChoice("double x = (new Financial).percentOf(13.1,144.56);");
       question.addChoice("double x = percentOf(13.1,144.56);");
       question.addChoice("double x = (Financial) percentOf(13.1,144.56);");
       question.shuffleChoices();
       chapterQuestions.add(question);
       
// Traced as the sample reads, lastAssignedNumber starts at 1000 and each constructor call raises
// it by one before copying it, so the first account gets 1001 and the 500th gets 1500, all from
// one shared static field.
question = new ChoiceQuestion(
      "Recall that an instance field provides memory for an object.  Similarly, a static field provides memory for a class.  Methods of objects can access any static fields of their class.  The example in Big Java of a static field is a variable that keeps track of the last account number assigned, assuming the BankAccount class has an instance field called accountNumber.  \n"
+"\n"
+"public class BankAccount\n{\n"
+"  private double balance ;\n"
+"  private int accountNumber ;\n"
+"  private static int lastAssignedNumber = 1000 ;\n"
+"\n"
+"  public BankAccount() \n  {\n"
+"    //Generates the next account number to be assigned\n"
+"    lastAssignedNumber++ ;\n"
+"    accountNumber = lastAssignedNumber ;\n  }\n}\n"
+"\n"
+"If 500 BankAccount objects have been created, then there are 500 accountNumber instance fields, but just ____ lastAssignedNumber static field, shared by all 500 objects.  ",
      "2E73034C8268B5559DA07C07576CD06AE8529380", "0202FE4DE73CC3C83F11D202B479C9044379120C",
      "2E73034C8268B5559DA07C07576CD06AE8529380");
       question.addChoice("two");
       question.addChoice("one");
       question.addChoice("500");
       question.addChoice("none");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
 // In the sample, withdrawing 100 from a balance of 50 takes the first branch and leaves 50 - 100
 // - 5 = -55; a withdrawal of 30 from 50 takes the else branch and leaves 20. All three constants
 // are identical here.
 question = new ChoiceQuestion(
      "Consider the following example which illustrates a static constant.\n"
+"\n"
+"public class BankAccount\n{\n"
+"  private double balance ;\n"
+"  private int accountNumber ;\n"
+"  private static int lastAssignedNumber = 1000 ;\n"
+"  public static final double OVERDRAFT_FEE = 5 ;\n"
+"\n"
+"  public void withdraw(double amount)\n  {\n"
+"    if (amount > balance)\n"
+"       balance = balance - amount - OVERDRAFT_FEE ;\n"
+"    else\n"
+"       balance = balance - amount ;\n  }\n}\n"
+"\n"
+"Horstmann makes the point that both instance fields and static fields should always be declared private, as they are in the above example.  This gives proper encapsulation, making sure that methods of other classes do not change their values.  However, a class constant, like OVERDRAFT_FEE in the above example, can be declared public so that methods of other classes can access the value.  Since it is a constant, there is no danger of any method changing its value.  \n"
+"\n"
+"If 500 objects of type BankAccount are created, how many OVERDRAFT_FEE constants are there?  Hint: enter an integer (not a word).",
      "474DFAD5B84D740AC1D5EE222622498009C3C1F6", "474DFAD5B84D740AC1D5EE222622498009C3C1F6",
      "474DFAD5B84D740AC1D5EE222622498009C3C1F6");
       question.addChoice("1");
       question.addChoice("2 ");
       question.addChoice("500");
       question.addChoice("0");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
 // Traced with the reset inside the constructor, each construction sets lastAssignedNumber to
 // 1000, raises it to 1001 and copies that, so every account gets 1001. With the field initialised
 // only once, the numbers run 1001, 1002 and on.
 question = new ChoiceQuestion(
      "Notice the initialization of the static field in the BankAccount example of Big Java:\n"
+"\n"
+"public class BankAccount\n{\n"
+"  private double balance ;\n"
+"  private int accountNumber ;\n"
+"  private static int lastAssignedNumber = 1000 ;\n"
+"\n"
+"  public BankAccount() \n  {\n"
+"    //Generates the next account number to be assigned\n"
+"    lastAssignedNumber++ ;\n"
+"    accountNumber = lastAssignedNumber ;\n  }\n}\n"
+"\n"
+"The initialization is done outside of the constructor, so that the initialization occurs just once when the class is loaded into memory by the compiler.  As with instance fields, if you do not initialize the static variable, then it will be automatically initialize to a default value (zero for numbers, false for boolean values and null for reference values).  If you mistakenly put the intialization in the constructor, as shown below:\n"
+"\n"
+"  public BankAccount() \n  {\n"
+"    lastAssignedNumber = 1000 ; //mistaken placement of the initialization\n"
+"    //Generates the next account number to be assigned\n"
+"    lastAssignedNumber++ ;\n"
+"    accountNumber = lastAssignedNumber ;\n  }\n"
+"\n"
+"then every object will have ________ as its account number.",
      "15107F1CF7617D7CEA4E16360AF546E06E2A7DD7", "15107F1CF7617D7CEA4E16360AF546E06E2A7DD7",
      "15107F1CF7617D7CEA4E16360AF546E06E2A7DD7");
       question.addChoice("1001");
       question.addChoice("1001, 1002, ...");
       question.addChoice("1000");
       question.addChoice("error");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
 // This and the next text question share the same opening sentence and differ only in the
 // scrambled hint and the constants.
 chapterQuestions.add(new TextQuestion(
      "Name a static field of the System class, given the following hint.\n\n"
+"Hint: Unscramble 'in.meysSt'",
      "31F74EF5BD912DECBE8056DE5F66D6F204297DE4", "9E49B0DFAFD61D487053A26473B2997D4B05EFD0",
      "31F74EF5BD912DECBE8056DE5F66D6F204297DE4"));
// Its constants share nothing with the previous question's, so the two questions stay independent
// even though their prompts begin alike.
chapterQuestions.add(new TextQuestion(
      "Name a static field of the System class, given the following hint.\n\n"
+"Hint: Unscramble 'omtu.tseSy'",
      "61525CDEAEBF28F6D0880EB2CEA6510E664C868F", "8908FDA91857B8852E6F3CE98A515AB028073403",
      "61525CDEAEBF28F6D0880EB2CEA6510E664C868F"));

 
 // The final run of text questions on statics and scope keeps the same prompt, blank and hint
 // layout, with the first and third constants matching.
 chapterQuestions.add(new TextQuestion(
      "If you use only static methods and static fields in your programs, then you are not using the advantages of object oriented programming, such as _________.\n\n"
+"Hint: Unscramble 'naluitocapesn'",
      "0BE87177DCE4C0280CC0164DAA05AC883C4A5AD0", "351BD1191581C1AAC78E98CF1D6EAC62CA825AE1",
      "0BE87177DCE4C0280CC0164DAA05AC883C4A5AD0"));

 
 // The hint follows "\n\n" as a separate paragraph, like the other hinted prompts.
 chapterQuestions.add(new TextQuestion(
      "The scope of a variable is the region of a program in which the variable can be _______.\n\n"
+"Hint: Unscramble 'ssedccea'",
      "C022F676B92106202351393ADFF9B67FA7174064", "BEC68E1121A7D5B2ED2BE3A48EAD8F373A0A9D6A",
      "C022F676B92106202351393ADFF9B67FA7174064"));

 
chapterQuestions.add(new TextQuestion(
      "The scope of a local variable extends from the point of its declaration to the end of the ______ that encloses it.\n\n"
+"Hint: Unscramble 'kcobl'",
      "C73F0F793FEAD1B8DFBEC94CA9EE9C0F692AAC75", "EB9673A46FBCDC67AE7970FA855B1185463F8E03",
      "C73F0F793FEAD1B8DFBEC94CA9EE9C0F692AAC75"));

              
 // The sample's line numbers are typed by hand inside the strings; if the sample text changes,
 // those numbers and line-pair options such as "5 7" must be changed to match.
 question = new ChoiceQuestion(
      "Consider the following example from Big Java, where line numbers are added for easy reference.\n"
+"\n"
+"1 public class RectangleTester\n2 {\n"
+"3   public static double area(Rectangle rect)\n"
+"4   {\n5     double r = rect.getWidth() * rect.getHeight() ;\n"
+"6     return r ;\n7   }\n8 }\n"
+"\n"
+"The scope of variable r goes from line __ to line __. ",
      "729A746801C3E3345171582207D216FB651D780A", "539C99704BE2FEDE264F0F74F290520BDA2B9682",
      "539C99704BE2FEDE264F0F74F290520BDA2B9682");
       question.addChoice("5 7");
       question.addChoice("4 7");
       question.addChoice("5 6");
       question.addChoice("1 8");
       question.shuffleChoices();
       chapterQuestions.add(question);

 // Same sample as the previous question, split across literals differently; here the asked
 // variable is the parameter rect, and the options are again space-separated line pairs.
 question = new ChoiceQuestion(
      "Consider the following example from Big Java, where line numbers are added for easy reference.\n"
+"\n"
+"1 public class RectangleTester\n2 {\n3   public static double area(Rectangle rect)\n"
+"4   {\n5     double r = rect.getWidth() * rect.getHeight() ;\n6     return r ;\n"
+"7   }\n8 }\n"
+"\n"
+"The scope of variable rect goes from line __ to line __.  ",
      "385BBF075EB714C148216ECF7E4D4A683F23356A", "CEB1A577BF45C5A68E05528871B014C947EEC51A",
      "CEB1A577BF45C5A68E05528871B014C947EEC51A");
       question.addChoice("3 7");
       question.addChoice("5 6");
       question.addChoice("4 7");
       question.addChoice("1 8");
       question.shuffleChoices();
       chapterQuestions.add(question);

 // The sample grows to sixteen numbered lines, with "8 \n9\n" leaving two empty numbered lines
 // between the methods. Each option is a line pair without commas, matching the prompt's
 // instruction.
 question = new ChoiceQuestion(
      "Consider the following example from Big Java, where line numbers are added for easy reference.\n"
+"\n"
+"1 public class RectangleTester\n2 {\n"
+"3    public static double area(Rectangle rect)\n"
+"4    {\n5      double r = rect.getWidth() * rect.getHeight() ;\n"
+"6      return r ;\n7    }\n8 \n9\n"
+"10   public static void main(String[] args)\n"
+"11   {\n12     Rectangle r = new Rectangle(5, 10, 20, 30) ;\n"
+"13     double a = area(r) ;\n14     System.out.println(a) ;\n"
+"15   }\n16 }\n"
+"\n"
+"The scope of variable r with type Rectangle goes from line __ to line __.  Answer with two numbers.  Hint: do not write any punctuation, such as commas.\n",
      "4C6DBE30CBC4D58D14F9F3BEC245D6B2AFFD6F32", "676CB300D889A31A2FD730F96627FFC42070BC24",
      "676CB300D889A31A2FD730F96627FFC42070BC24");
       question.addChoice("5 16");
       question.addChoice("11 15");
       question.addChoice("10 15");
       question.addChoice("5 6");
       question.addChoice("12 15");
       question.shuffleChoices();
       chapterQuestions.add(question);

 // The prompt describes the embedded sample as code that will not compile; it is only text, so it
 // never reaches the Java compiler through this file. Each non-"error" option is one string of six
 // space-separated numbers.
 question = new ChoiceQuestion(
      "The java compiler will not allow the scopes of local variables to overlap.  The following Big Java example shows code that will not compile because of that rule.\n"
+"\n"
+"1 public class RectangleTester\n2 {\n3    public static double area(Rectangle rect)\n"
+"4    {\n5      double r = rect.getWidth() * rect.getHeight() ;\n"
+"6      return r ;\n7    }\n8 \n9\n10   public static void main(String[] args)\n"
+"11   {\n12     Rectangle r = new Rectangle(5, 10, 20, 30) ;\n"
+"13     Scanner in = new Scanner(System.in) ;\n14     System.out.println(\"Give a value to find the square root of.\") ;\n"
+"15     double x = in.nextDouble() ;\n16     if (x > 0) {\n17        double r = Math.sqrt(x) ;\n"
+"18        System.out.println(r) ;\n19     }\n20     else {\n"
+"21        System.out.println(\"Sorry, the value had to be positive!\") ;\n"
+"22     }\n23   }\n24 }\n"
+"\n"
+"There are three variables called r in the above code.  Write 6 numbers indicating the scope of these variables in order, top to bottom (range of lines where the variable is accessible). ",
      "EECF259CD86F38B4A09979A0B64401A8FD4E0998", "51351D59ABFF6123C5270E0E3293C68216F2A9B8",
      "51351D59ABFF6123C5270E0E3293C68216F2A9B8");
       question.addChoice("5 7 12 23 17 19");
       question.addChoice("5 6 12 23 17 19");
       question.addChoice("5 7 12 19 17 19");
       question.addChoice("error");
       question.shuffleChoices();
       chapterQuestions.add(question);

 // The prompt asks for four numbers, and each option string holds exactly four space-separated
 // numbers to match.
 question = new ChoiceQuestion(
      "Fields and methods of a class, whether static or instance and whether private or public, are called members of the class.  Private members have class scope, i.e., their scope extends throughout the class, from top to bottom, regardless of where in the class they are declared.  Class scope means that a method anywhere in the class can access a private member.  Consider the following code which is given line numbers for easy reference.\n"
+"\n"
+"1  public class BankAccount\n2  {\n"
+"3    private double balance ;\n"
+"4\n5    private static int lastAssignedNumber = 1000 ;\n"
+"6    public static final double OVERDRAFT_FEE = 5 ;\n"
+"7  \n"
+"8    public void withdraw(double amount)\n"
+"9    {\n10     if (amount > balance)\n"
+"11        balance = balance - amount - OVERDRAFT_FEE ;\n"
+"12     else\n13        balance = balance - amount ;\n"
+"14   }\n15   private int accountNumber ;\n16 }\n"
+"\n"
+"Write down four numbers (no commas or other punctuation), two for balance then two for accountNumber, to indicate their scopes (range of lines where the variable name is accessible).  Hint: we will assume that a class starts at its first open brace.",
      "2D7608A5E6E43A776CE69948099DB82F47BDBD0F", "6897E189C0C346BA6EC69F898F0BE6EB73DF6196",
      "6897E189C0C346BA6EC69F898F0BE6EB73DF6196");
       question.addChoice("3 14 15 16");
       question.addChoice("2 16 15 16");
       question.addChoice("3 16 15 16");
       question.addChoice("2 16 2 16");
       question.shuffleChoices();
       chapterQuestions.add(question);

 // Starts the listing after "\n" + "\n" + "\n1", so the sample is preceded by one more blank line
 // than in the previous question.
 question = new ChoiceQuestion(
      "Fields and methods of a class, whether static or instance and whether private or public, are called members of the class.  Private members have class scope, i.e., their scope extends throughout the class, from top to bottom, regardless of where in the class they are declared.  Class scope means that a method anywhere in the class can access a private member.  Consider the following code which is given line numbers for easy reference.\n"
+"\n"
+"\n1  public class BankAccount\n2  {\n"
+"3    private double balance ;\n"
+"4\n5    private static int lastAssignedNumber = 1000 ;\n"
+"6    public static final double OVERDRAFT_FEE = 5 ;\n"
+"7  \n"
+"8    public void transfer(double amount, BankAccount other)\n"
+"9    {\n10     balance = balance - amount ; // i.e., this.balance\n"
+"11     other.balance = other.balance + amount ;\n"
+"12   }\n13   ...\n14   \n15   private int accountNumber ;\n16 }\n"
+"\n"
+"When you do not qualify a private field, then there is an implicit qualifier which is the invoked object.  Thus, on line 10, the variable balance is really this.balance.  When you want to refer to the balance of a BankAccount object other than the invoked object, you must qualify balance using the name of the other object, as in line 11 where it says other.balance.  \n"
+"\n"
+"What would the qualifier be for variable amount on line 10, if you could see it?",
      "6122E9F367AC6348491518DE0AFC6D7855BFE2BF", "270B9B85A7135760ADEA85FF8F9FB93C03204A17",
      "6122E9F367AC6348491518DE0AFC6D7855BFE2BF");
       question.addChoice("none");
       question.addChoice("other");
       question.addChoice("this");
       question.shuffleChoices();
       chapterQuestions.add(question);

 // All three constants are identical here; the options are line numbers and "no such line", all as
 // strings.
 question = new ChoiceQuestion(
      "Fields and methods of a class, whether static or instance and whether private or public, are called members of the class.  Public members have application scope, i.e., their scope extends throughout the class and throughout other classes that use that class.  To use a public field or method outside of its own class, you must qualify it.  If the public field or method is static, then the qualifier is the class name, as in Math.sqrt(25) and Math.PI.  If the public field or method is not static, but rather instance, then the qualifier is the name of the object which holds that instance field or which is being invoked by that instance method.  Consider the following code from Big Java which is given line numbers for easy reference.\n"
+"\n"
+"1  public class BankAccount\n2  {\n"
+"3    private double balance ;\n"
+"4\n5    private static int lastAssignedNumber = 1000 ;\n"
+"6    public static final double OVERDRAFT_FEE = 5 ;\n"
+"7  \n"
+"8    public void transfer(double amount, BankAccount other)\n"
+"9    {\n10     withdraw(amount) ; // i.e., this.withdraw(amount)\n"
+"11     other.deposit(amount) ;\n"
+"12   }\n13   ...\n14   \n15   private int accountNumber ;\n16 }\n"
+"\n"
+"Which line illustrates a public instance member (field or method) which in that line is qualified by the name of an object?  ",
      "FB577C7D0860D85C6C4DB70A0D6A96995F4C49ED", "FB577C7D0860D85C6C4DB70A0D6A96995F4C49ED",
      "FB577C7D0860D85C6C4DB70A0D6A96995F4C49ED");
       question.addChoice("no such line");
       question.addChoice("10");
       question.addChoice("15");
       question.addChoice("11");
       question.shuffleChoices();
       chapterQuestions.add(question);

 // The "..." lines in the sample are placeholders in the displayed text, not code of this file.
 question = new ChoiceQuestion(
      "The Java compiler does not allow local variables to overlap in scope, but it does allow overlap of the scope of a local variable and an instance variable of the same name.  Consider the following example from Big Java which purposefully illustrates bad programming.\n"
+"\n"
+"1  public class Coin\n2  {\n3    private String name ;\n"
+"4    private double value ; // instance variable\n"
+"5    ...\n6    public double getExchangeValue(double exchangeRate)\n"
+"7    {\n8      double value ; // local variable\n"
+"9      ...\n10     return value ;\n11   }\n12 }\n"
+"\n"
+"In this example, there is an instance variable value whose scope overlaps the scope of the local variable with the same name.  When an overlap like this occurs, the local variable wins out, in the sense that from line 8 to 11 the unqualified word value means the local variable of that name.  In this range you can still access the instance variable, provided you qualify it with the word this, as this.value.  The local variable is said to ________ the instance field.",
      "8E6755BB543984FBDC2E053EE2F9C8D6F676E574", "AB6CD11F509F7371E9B88CE424694A9F40CCBB61",
      "8E6755BB543984FBDC2E053EE2F9C8D6F676E574");
       question.addChoice("mimic");
       question.addChoice("destroy");
       question.addChoice("override");
       question.addChoice("shadow");
       question.shuffleChoices();
       chapterQuestions.add(question);

 // Its second and third constants equal those of the earlier choice question about parameter
 // variables; only the first is its own.
 chapterQuestions.add(new TextQuestion(
      "Shadowing is generally not a good idea, but one common usage is in the constructor where the programmer may not feel like inventing new variable names for the prameters.  Big Java gives the following example:\n"
+"\n"
+"public Coin(double value, String name)\n{\n  this.value = value ;\n  this.name = name ;\n}\n"
+"\n"
+"The expression this.value refers to the instance field, whereas the unqualified word value in this case refers to the ________.\n\n"
+"Hint: p9",
      "6074F0F6AE12F7059C99B6159D841DB1BC2C8507", "20BD655264FE01A7FB0EB63B4854E32920D89B71",
      "985245C22C57BBA2F00D0D82AE3A1C0AB4469BC6"));

 
 // In the sample, "String name = aName" declares a new local variable that shadows the field, so
 // the field name keeps its default null after construction; the options are candidate replacement
 // statements.
 question = new ChoiceQuestion(
      "Big Java provides the following example of a common error involving shadowing.\n"
+"\n"
+"public class Coin\n{\n  private double value ;\n  private String name ;\n"
+"\n"
+"  public Coin(double aValue, String aName)\n  {\n"
+"    value = aValue ;\n"
+"    String name = aName ;\n  }\n}\n"
+"\n"
+"Write a corrected version of the erroneous line below.",
      "4D56B9EDB8A4A3BE7C2CE48486C6EE3B93B95EE4", "2BC1B9F4E897DED3ACD37461FEE42097DD608D08",
      "E45ADD82C24D64E09D35373BDB7AB6BF24171015");
       question.addChoice("aValue = this.value ;");
       question.addChoice("aName = name ;");
       question.addChoice("this.value = aValue ;");
       question.addChoice("name = aName ;");
       question.shuffleChoices();
       chapterQuestions.add(question);

 
       
// Runs before the panel is built, so WizardPanel is constructed with a list that already holds
// every question of the chapter.
list.addAll(chapterQuestions);
       
     
        // The same key is passed both to the panel and to WizardFrame.create; keeping it in one
        // variable keeps the two calls in agreement.
        String chapterKey = "ch8";
       
        // Arguments in order: a mode constant, the chapter key, a short introduction, a longer
        // introduction listing the chapter goals, and the question list. Both texts rely on "\n"
        // for line breaks and "--" prefixes for the goal items.
        WizardPanel panel = new WizardPanel(WizardPanel.Mode.TEST_APP, 
           chapterKey,
           "CPS109: Reading for Chapter 8."
           +"\nNavigate through the pages by using the buttons below. The last page will contain instructions on how to submit your lab."
           +"\n\nThis must be your own individual work.", 
          "The questions in this reading lab are based on materials in Chapter 8 (Designing Classes) of Big Java (3rd Edition) by Cay Horstmann."
          +"\n\nPlease first carefully read Chapter 8."
          +"\n\nThe chapter goals are:"
          +"\n--To learn how to choose appropriate classes for a given problem."
          +"\n--To understand the concepts of cohesion and coupling."
          +"\n--To minimize the use of side effects."
          +"\n--To document the responsibilities of methods and their callers with preconditions and postconditions."
          +"\n--To understand static methods and variables."
          +"\n--To understand the scope rules for local variables and instance variables."
          +"\n--To learn about packages"
          +"\n--To learn about unit testing frameworks"
          +"\n", list);
        // Set on the finished panel after construction and before WizardFrame.create receives it.
        panel.setBackupInterval(0);
       
         // Last step: passes the key and the fully built panel to WizardFrame; nothing in this
         // method touches the panel afterwards.
         WizardFrame.create(chapterKey, panel);
   }
   
   /**
    * Ignores its arguments; all work is deferred to the event thread, so main returns right after
    * scheduling it.
    */
   public static void main(String[] args)
   {
      // invokeLater queues the Runnable on the Swing event dispatch thread and returns at once, so
      // the Swing components are created on the thread Swing expects them to be used from.
      SwingUtilities.invokeLater(new Runnable()
      {
         // Runs later on the event thread; an exception thrown while building the quiz surfaces
         // there, not in main.
         public void run()
         {
            createAndShowGUI();
         }
      });
   }
}
