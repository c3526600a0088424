/*
 * Question list that can be shuffled and cut down.
 */
import java.util.ArrayList;
import java.util.Collections;

class QuestionList extends ArrayList<Question> {
  public QuestionList() {
    super();
  }

  //randomly shuffle the question list
  public void shuffle() {
    Collections.shuffle(this);
  }

  /**
   * Drops the last question, then keeps a random target-sized selection of the rest.
   */
  public void trimTo(int target) {
    this.remove(size()-1);
    shuffle();
    this.removeRange(target, size());
  }
}
