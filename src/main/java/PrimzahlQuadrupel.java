/*
 * Swing window that answers three questions about prime quadruples, that is primes n-4, n-2, n+2
 * and n+4 around a centre n. Each button click goes to actionPerformed, which reads the matching
 * text fields through parseLong. It then runs isCenterQuadruple, numberQuadruples or
 * firstCenterQuadruples and writes the answer, or "?" for bad input, into the label beside that
 * button. The range searches start at correctedMin and step by 30, and they add the centre 9
 * separately.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class PrimzahlQuadrupel extends JFrame implements ActionListener {

  /**
   * X1 is the column for captions and buttons; X2 is the column for input fields and result
   * labels.
   */
  final int X1 = 80;
  final int X2= 450;

  JLabel lb1, lb2, lb3;
  JTextField tf1, tf2a, tf2b, tf3a, tf3b;
  JButton bu1, bu2, bu3;

  JLabel newLabel ( String s, int x, int y, int w) {
    JLabel lb = new JLabel(s);
    lb.setBounds(x, y, w, 20);
    getContentPane().add(lb);
    return lb;
  }

  JTextField newTextField ( String d, int x, int y, int w) {
    JTextField tf = new JTextField(d);
    tf.setBounds(x, y, w, 20);
    getContentPane().add(tf);
    return tf;
  }

  JButton newButton ( String s, int x, int y, int w) {
    JButton bu = new JButton(s);
    // The button is 40 high and starts 10 above y, so its middle (y+10) lines up with the middle
    // of a 20-high label placed at the same y.
    bu.setBounds(x, y-10, w, 40);
    getContentPane().add(bu);
    return bu;
  }


  public PrimzahlQuadrupel () {
    addWindowListener(new WindowAdapter(){
      // Closing the window ends the whole process, not just this frame.
      public void windowClosing(WindowEvent e) {dispose(); System.exit(0);}
    });
    setSize(800, 600);
    Container cp = getContentPane();
    // With no layout manager, the setBounds calls in the helpers alone decide where every
    // component goes.
    cp.setLayout(null);
    cp.setBackground(new Color(192, 192, 255));
    newLabel ("Number:", X1, 50, 200);
    tf1 = newTextField("15", X2, 50, 200);
    bu1 = newButton("Center of quadruple?", X1, 100, 200);
    lb1 = newLabel("", X2, 100, 200);

    newLabel ("Minimum:", X1, 200, 200);
    tf2a = newTextField("1", X2, 200, 200);
    newLabel ("Maximum:", X1, 240, 200);
    tf2b = newTextField("1000", X2, 240, 200);
    bu2 = newButton("Number of quadruples", X1, 290, 200);
    lb2 = newLabel("", X2, 290, 200);

    newLabel ("Minimum:", X1, 390, 200);
    tf3a = newTextField("1", X2, 390, 200);
    newLabel ("Maximum:", X1, 430, 200);
    tf3b = newTextField("1000", X2, 430, 200);
    bu3 = newButton("First quadruple (center)", X1, 480, 200);
    lb3 = newLabel("", X2, 480, 200);

    bu1.addActionListener(this);
    bu2.addActionListener(this);
    bu3.addActionListener(this);
    setVisible(true);
  }

  boolean isPrime ( long n) {
    if (n <= 1) return false;
    if (n == 2) return true;
    if (n % 2 == 0) return false;
    // Only odd divisors up to the square root are tried; for example, n=25 stops at t=5.
    for (long t=3; t*t<=n; t+=2) {
      if (n % t == 0) return false;
    }
    return true;
  }

  boolean isCenterQuadruple (long n) {
    // n itself is not tested; for example, 15 counts because 11, 13, 17 and 19 are all prime.
    if (!isPrime(n-4)) return false;
    if (!isPrime(n-2)) return false;
    if (!isPrime(n+2)) return false;
    if (!isPrime(n+4)) return false;
    return true;
  }

  long correctedMin (long min) { // find the smallest odd multiple of 15 that is >= min
    // Traces: min=1 gives c=0, which becomes 15; min=20 gives c=15, which is below min, so 45 is
    // returned; min=31 gives 30, which becomes 45.
    long c = 15 * (long)Math.ceil(min / 15);
    if (c % 2 == 0) c += 15; // c was just a multiple of 30
    // c is odd now; only an odd c found by the division can lie below min, and then c+30 is next.
    if (c >= min) return c; else return c+30;
  }

  long firstCenterQuadruples (long min, long max) {
    // 9 is the one centre not of the kind 30*k + 15; all others are, and have to be>=min;
    if (min <= 9 && 9 <= max) return 9;
    long n = correctedMin(min);
    // A centre must be odd and divisible by 3 and 5, or one of its four numbers is divisible by 2,
    // 3 or 5; 9 escapes only because that number is 5 itself.
    for (long k=n; k<=max; k+=30) {
      if (isCenterQuadruple(k)) return k;
    }
    return 0;
  }

  long numberQuadruples (long min, long max) {
    // The loop below adds every 30k+15 centre that lies within the range.
    long q = (min <= 9 && 9 <= max) ? 1 : 0; // 9 is the one centre not of the kind 30*k + 15
    long n = correctedMin(min);
    for (long k=n; k<=max; k+=30) {
      if (isCenterQuadruple(k)) q++;
    }
    return q;
  }

  long parseLong (JTextField tf) {
    long n = -1;
    try {
      n = Long.parseLong(tf.getText());
    } catch (NumberFormatException e) {}
    // Text that is not a long, and any value of zero or below, become -1, which callers treat as
    // invalid.
    return (n > 0) ? n : -1;
  }

  long[] parseLong (JTextField tf1, JTextField tf2) {
    long[] a = new long[2];
    a[0] = parseLong(tf1); a[1] = parseLong(tf2);
    if ((a[0] < 0) || (a[1] < 0)) return null;
    // Reversed bounds are swapped and written back, so 1000 and 1 become 1 and 1000 in both the
    // search and the fields.
    if (a[0] > a[1]) {
      long h = a[0]; a[0] = a[1]; a[1] = h;
      tf1.setText(""+a[0]); tf2.setText(""+a[1]);
    }
    return a;
  }


  public void actionPerformed (ActionEvent ae) {
    // The source tells which of the three buttons was clicked; each branch fills only its own
    // label.
    Object o = ae.getSource();

    long n;
    if (o == bu1) { //Center of quadruple?
      n = parseLong(tf1);
      if (n < 0) {lb1.setText("?"); return;}
      boolean c = isCenterQuadruple(n);
      lb1.setText(c ? "yes" : "no");
    }
    else if (o == bu2) { //Number of quadruples
      long[] a = parseLong(tf2a, tf2b);
      if (a == null) {lb2.setText("?"); return;}
      n = numberQuadruples(a[0], a[1]);
      lb2.setText(""+n);
    }
    else if (o == bu3) { //First quadruple (center)
      long[] a = parseLong(tf3a, tf3b);
      if (a == null) {lb3.setText("?"); return;}
      n = firstCenterQuadruples(a[0], a[1]);
      lb3.setText(""+n);
    }
  }

  public static void main (String[] args) {
    // The constructor builds the window and shows it.
    new PrimzahlQuadrupel();
  }
}
