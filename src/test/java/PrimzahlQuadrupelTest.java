/*
 * JUnit tests that drive a PrimzahlQuadrupel window through its text fields and buttons, reading
 * the result labels. Helpers type the input, click a button and return the label text. Unparsable
 * or empty input is expected to show "?".
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class PrimzahlQuadrupelTest {

  /**
   * JUnit 4 makes a new test instance for each test method, so each test gets a fresh window,
   * which close() disposes.
   */
  final PrimzahlQuadrupel pq = new PrimzahlQuadrupel();

  @After
  public void close () {
    pq.dispose();
  }

  String center (String s) {
    pq.tf1.setText(s);
    pq.bu1.doClick();
    return pq.lb1.getText();
  }

  String range (JTextField min, JTextField max, JButton bu, JLabel lb, String a, String b) {
    min.setText(a); max.setText(b);
    bu.doClick();
    return lb.getText();
  }

  @Test
  public void centerOfQuadruple () {
    assertEquals("yes", center("15"));
    assertEquals("no", center("17"));
    assertEquals("?", center("x"));
    assertEquals("?", center("0"));
  }

  @Test
  public void numberOfQuadruples () {
    assertEquals("5", range(pq.tf2a, pq.tf2b, pq.bu2, pq.lb2, "100", "2000"));
    // Swapped bounds must give the same count, and the next two lines expect the fields to be
    // rewritten in ascending order.
    assertEquals("5", range(pq.tf2a, pq.tf2b, pq.bu2, pq.lb2, "2000", "100"));
    assertEquals("100", pq.tf2a.getText());
    assertEquals("2000", pq.tf2b.getText());
    assertEquals("?", range(pq.tf2a, pq.tf2b, pq.bu2, pq.lb2, "100", ""));
    assertEquals("5", range(pq.tf2a, pq.tf2b, pq.bu2, pq.lb2, "1", "1000"));
    // Raising the lower bound from 1 to 10 drops one quadruple, the one with 5, 7, 11 and 13.
    assertEquals("4", range(pq.tf2a, pq.tf2b, pq.bu2, pq.lb2, "10", "1000"));
  }

  @Test
  public void firstQuadruple () {
    assertEquals("105", range(pq.tf3a, pq.tf3b, pq.bu3, pq.lb3, "100", "1000"));
    assertEquals("0", range(pq.tf3a, pq.tf3b, pq.bu3, pq.lb3, "200", "800"));
    assertEquals("?", range(pq.tf3a, pq.tf3b, pq.bu3, pq.lb3, "x", "1000"));
    // The label shows a centre: 9 for 5, 7, 11 and 13, while the range 200–800 gives "0".
    assertEquals("9", range(pq.tf3a, pq.tf3b, pq.bu3, pq.lb3, "1", "1000"));
    assertEquals("15", range(pq.tf3a, pq.tf3b, pq.bu3, pq.lb3, "10", "1000"));
  }
}
