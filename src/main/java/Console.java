import java.util.Scanner;

// Entrées et sorties du programme dans le terminal
public class Console {

  /**
   * Built on first use of the class, so it keeps reading the System.in of that moment.
   */
  static Scanner clavier = new Scanner(System.in);

  // change le titre de la fenêtre du terminal
  static void setTitle(String titre) {
    // ESC ] 0 ; text BEL is the xterm sequence that sets the window title.
    System.out.print("\033]0;" + titre + "\007");
  }

  // affiche le texte sans passer à la ligne
  static void afficher(String texte) {
    System.out.print(texte);
  }

  // affiche les éléments les uns après les autres, puis passe à la ligne
  static void afficherln(Object... elements) {
    for(Object element : elements) System.out.print(element);
    sautDeLigne();
  }

  // passe à la ligne
  static void sautDeLigne() {
    System.out.println();
  }

  // affiche la valeur selon le format donné, comme printf
  static void formater(String format, double valeur) {
    System.out.printf(format, valeur);
  }

  // lit un entier saisi au clavier, et redemande tant que la saisie n'en est pas un
  static int saisirInt() {
    while(true) {
      // The whole line is consumed, so a rejected entry never stays buffered.
      String saisie = clavier.nextLine().trim();
      try {
        return Integer.parseInt(saisie);
      } catch(NumberFormatException e) {
        afficher("Ce n'est pas un nombre entier, recommencez : ");
      }
    }
  }
}
