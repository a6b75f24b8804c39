/*
 * tests drive the console program with scripted keyboard input and captured output, then check the
 * convolution against values worked out by hand, with the kernel applied unflipped.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ProduitDeConvolutionEnConsoleTest {

  // le programme redemande après une saisie fausse, puis affiche les trois matrices avec leurs tailles
  @Test
  void mainAfficheLesTroisMatrices() {
    PrintStream sortie = System.out;
    ByteArrayOutputStream capture = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream("cinq\n5\n6\n".getBytes()));
    // autoflush is on, so everything printed reaches the capture before it is read.
    System.setOut(new PrintStream(capture, true));
    try {
      ProduitDeConvolutionEnConsole.main(new String[0]);
    } finally {
      // restored in finally so that a failing main does not leave the test report swallowed.
      System.setOut(sortie);
    }
    List<String> lignes = Arrays.asList(capture.toString().split("\n"));
    assertTrue(capture.toString().contains("recommencez"));
    String[] entetes = {"Matrice a convoluer [5,6]", "Matrice de convolution [3,3]", "Matrice apres convolution [3,4]"};
    int[][] tailles = {{5, 6}, {3, 3}, {3, 4}};
    for(int i=0; i<entetes.length; ++i) {
      // indexOf only matches a header that is a whole line, exact to the character.
      int debut = lignes.indexOf(entetes[i]);
      assertTrue(debut >= 0, entetes[i]);
      for(int ligne=1; ligne<=tailles[i][0]; ++ligne)
        assertEquals(tailles[i][1], lignes.get(debut+ligne).trim().split("\\s+").length, lignes.get(debut+ligne));
    }
  }

  // produit de convolution par un noyau non symétrique, valeurs calculées à la main
  @Test
  void produitDeConvolutionCalculeChaqueCase() {
    double[][] image = {{1, 2, 3, 4}, {5, 6, 7, 8}, {9, 10, 11, 12}};
    double[][] noyau = {{1, 2}, {3, 4}};
    // the result is 2x3, that is (3-2+1) by (4-2+1); its first cell is 1*1+2*2+5*3+6*4 = 44.
    double[][] attendu = {{44, 54, 64}, {84, 94, 104}};
    assertArrayEquals(attendu, ProduitDeConvolutionEnConsole.produitDeConvolution(image, noyau));
  }
}
