/**
 * Evaluates typed answers by comparing digests of normalized text with the stored solution
 * digests. A solution equal to the digest of ANY accepts any non-empty answer. Answers containing
 * (, ), ; or . must match with whitespace removed, and a match only after upper-casing deducts
 * 0.1, capped at 1, while still counting as wrong. Other answers need only match upper-cased with
 * whitespace removed.
 */
class TextQuestion extends Question {
  public TextQuestion(String text_, String solution_, String solutionCompact_, String solutionSpace_) {
    super(text_, solution_, solutionCompact_, solutionSpace_);
  }

  public void evaluate() {
    String last = getLastAttempt();
    String compactLast = compactAnswer(last);
    String spaceLast = spaceAnswer(last);

    if ((solutionCompact.equals(WizardCrypto.digest("ANY"))) && (last.length() != 0)) {
      correct = true;
    } else if (last.matches(".*[();.].*")) { /*contains symbols*/
      if (solutionSpace.equals(WizardCrypto.digest(spaceLast))) { /*matches ignoring whitespace*/
        correct = true;
      } else if (solutionCompact.equals(WizardCrypto.digest(compactLast))) { /*matches only ignoring case, deduct*/
        deduction = Math.min(1.0, deduction + 0.1);
        correct = false;
      } else {
        evaluateWrong();
      }
    } else if (solutionCompact.equals(WizardCrypto.digest(compactLast))) {
      correct = true;
    } else {
      evaluateWrong();
    }
  }
}
