public class ProduitDeConvolutionEnConsole {
  
  // Init une matrice de double avec des valeurs aléatoires comprises entre 0 et borneValeurs
  static double[][] initRandMatrice(int nombreDeLignes, int nbreDeColonnes, double borneValeurs) {
    double[][] matrice = new double[nombreDeLignes][nbreDeColonnes];

    for(int ligne=0; ligne<nombreDeLignes; ++ligne)
      for(int colonne=0; colonne<nbreDeColonnes; ++colonne) {
        // Truncates to four decimals, matching the %8.4f display: 37.123456 becomes 371234.56,
        // then 371234, then 37.1234.
        matrice[ligne][colonne] = (int) (Math.random() * borneValeurs * 1e4) / 1e4;
      }
        
    return matrice;
  }

  // affiche la matrice de double dans le terminal
  static void affichageMatrice(double[][] matrice) {
    for(int ligne=0; ligne<matrice.length; ++ligne) {
      for(int colonne=0; colonne<matrice[0].length; ++colonne) Console.formater("%8.4f", matrice[ligne][colonne]);
      Console.sautDeLigne();
    }
  }
  
  // Calculs le produit de convolution de l'image par le noyau et place le résultat dans la matrice de double résultat
  static void produitDeConvolution(double[][] image, double[][] noyau, double[][] resultat) {
    int nombreDeLignes  = resultat.length;
    int nbreDeColonnes = resultat[0].length;

    // resultat must be at most the image size minus the kernel size plus one in each dimension, or
    // the window reads past the image.
    for(int ligne=0; ligne<nombreDeLignes; ++ligne) {
      for(int colonne=0; colonne<nbreDeColonnes; ++colonne) {
        // Must be reset because the loop below accumulates with +=.
        resultat[ligne][colonne] = 0;
        
	int finDeLigne = ligne+noyau.length;
	int finDeColonne = colonne+noyau[0].length;

        for(int ligneModifiee=ligne; ligneModifiee<finDeLigne; ++ligneModifiee)
          for(int colonneModifiee=colonne; colonneModifiee<finDeColonne; ++colonneModifiee)
              resultat[ligne][colonne] += noyau[ligneModifiee-ligne][colonneModifiee-colonne]*image[ligneModifiee][colonneModifiee];
      }
    }
      
  }

  // Calculs le produit de convolution de l'image par le noyau et retourne le résultat dans un tableau double[][] 
  static double[][] produitDeConvolution(double[][] image, double[][] noyau) {
    // There is no padding, so each dimension shrinks by the kernel size minus one: a 5x6 image
    // with a 3x3 kernel gives 3x4. An image smaller than the kernel gives a negative size and
    // throws.
    double[][] resultat = new double[image.length-noyau.length+1][image[0].length-noyau[0].length+1];
    produitDeConvolution(image, noyau, resultat);
    return resultat;
  } 

  public static void main(final String[] args) {
    
    Console.setTitle("ProduitDeConvolution");

    // ********* Initialisation de la matrice ************
    
    Console.afficher("Nombre de lignes   ? ");
    int nombreDeLignes  = Console.saisirInt();
    Console.afficher("Nombre de colonnes ? ");
    int nombreDeColonnes = Console.saisirInt();

    double[][] matrice =    initRandMatrice(nombreDeLignes, nombreDeColonnes, 90);
    
    Console.sautDeLigne();
    Console.afficherln("Matrice a convoluer [", matrice.length, ",", matrice[0].length, "]");
    affichageMatrice(matrice);

    // ********* Initialisation de la matrice de convolution ************

    double sommeDesCoefficients = 12;
    
    // The weights sum to 12/12 = 1, so results stay within the input range [0, 90).
    double[][] noyau = {
      {1/sommeDesCoefficients, 1/sommeDesCoefficients, 1/sommeDesCoefficients},
      {1/sommeDesCoefficients, 4/sommeDesCoefficients, 1/sommeDesCoefficients},
      {1/sommeDesCoefficients, 1/sommeDesCoefficients, 1/sommeDesCoefficients}
    };

    Console.sautDeLigne();
    Console.afficherln("Matrice de convolution [", noyau.length, ",", noyau[0].length, "]");
    affichageMatrice(noyau);

    // ********* Produit de convolution ************

    double[][] resultat = produitDeConvolution(matrice, noyau);

    Console.sautDeLigne();
    Console.afficherln("Matrice apres convolution [", resultat.length, ",", resultat[0].length, "]");
    affichageMatrice(resultat);
  }
}
