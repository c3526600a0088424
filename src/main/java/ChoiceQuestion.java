/*
 * A multiple-choice question whose options are kept in insertion order until shuffleChoices
 * reorders them. An answer is graded by hashing it and comparing it to the stored solution digest,
 * and a wrong answer costs the full deduction.
 */
import java.util.ArrayList;
import java.util.Collections;

public class ChoiceQuestion extends Question
{
    ArrayList <String> choices;
    public ChoiceQuestion(String question, String sol, String solCompact,
			  String solSpace)
    {
	super(question, sol, solCompact, solSpace);
	choices = new ArrayList<String>();
    }

    public void addChoice(String choice)
    {
	choices.add(choice);
    }

    public ArrayList<String> getChoices()
    {
	return choices;
    }

    public void shuffleChoices()
    {
	Collections.shuffle(choices);
    }

    @Override
    public void evaluate()
    {
	String attempt = getLastAttempt();
	String digest = WizardCrypto.digest(attempt);
	// The solution is held only as a digest, so the raw attempt is hashed first and the two
	// digests are compared.
	if(solution.equals(digest))
	    correct = true;
	else
	    evaluateWrong();
    }

    @Override
    public void evaluateWrong()
    {
	// A wrong choice loses the whole question, with a deduction of 1.0.
	deduction = 1.0;
	correct = false;
    }
}
