/*
 * Holds one quiz question, its hidden solution forms and the history of submitted answers, and
 * turns that history into a score. attempt records a new non-empty answer and calls evaluate,
 * which subclasses override to set correct and adjust deduction; the base evaluate leaves both
 * unchanged. The score is the weight scaled by whatever the deduction leaves.
 */
import java.util.ArrayList;
import java.util.ListIterator;

class Question {
  String text;
  String solution;
  String solutionCompact;
  String solutionSpace;
  ArrayList<String> attempts;

  boolean correct;
  int weight;
  double deduction;
  boolean html;

  //build a question with no attempts yet
  public Question(String text_, String solution_, String solutionCompact_, String solutionSpace_) {
    text = text_;
    solution = solution_;
    solutionCompact = solutionCompact_;
    solutionSpace = solutionSpace_;
    correct = false;
    html = false;

    attempts = new ArrayList<String>();
    weight = 1;
    deduction = 0.0;
  }

  //return whether the answer is correct, and update
  public boolean attempt(String answer) {
    // answer must be non-null; an answer equal to the previous one, or an empty one, is not
    // recorded, so the attempt count and result stay unchanged.
    String last = getLastAttempt();
    if (last == null || !answer.equals(last)) {
      if (answer.length() > 0) {
        attempts.add(answer);
        evaluate();
      }
    }
    return correct;
  }

  public void evaluate() {
  }

  public void evaluateWrong() {
    // Each wrong answer halves the value still left: deduction goes 0 to 0.5 to 0.75 to 0.875,
    // approaching but never reaching 1.
    deduction = 0.5*(1+deduction);
    correct = false;
  }

  public String getText() {
    return text;
  }

  public int getAttempts() {
    return attempts.size();
  }

  public boolean isCorrect() {
    return correct;
  }

  public boolean isHtml() {
    return html;
  }
  public void setHtml(boolean html_) {
    html = html_;
  }

  public int getWeight() {
    return weight;
  }

  public void setWeight(int weight_) {
    weight = weight_;
  }


  public double getValueRemaining() {
    // For example, weight 2 and deduction 0.75 give 0.5.
    return 1.0*weight*(1 - deduction);
  }

  public double getScore() {
    return (correct)?getValueRemaining():0.0;
  }


  public String toString() {
    String result = "";

    result += "* Question: " + text;
    result += "\n* Solution: " + solution;


    // Attempts are printed newest first, numbered from the count down to 1.
    int i = attempts.size();
    ListIterator<String> it = attempts.listIterator(i);
    while (it.hasPrevious()) {
      String attempt = it.previous();
      result += "\n* Attempt" + i + ": ";
      result += attempt;
      i--;
    }

    result += ("\n* Attempts: " + attempts.size());
    result += ("\n* Weight  : " + weight);
    result += ("\n* Result  : " + ((correct)?"Correct":"Incorrect"));
    result += ("\n* Score   : " + getScore());
    result += "\n";
    return result;
  }

  //return last attempt, else null
  String getLastAttempt() {
    if ((attempts.size() == 0)) {
      return null;
    } else {
      return attempts.get(attempts.size()-1);
    }
  }

  String compactAnswer(String answer) {
    return spaceAnswer(answer).toUpperCase();
  }

  //remove all spaces, newlines and tabs
  String spaceAnswer(String answer) {
    return answer.replace(" ", "").replace("\n", "").replace("\t", "");
  }
}
