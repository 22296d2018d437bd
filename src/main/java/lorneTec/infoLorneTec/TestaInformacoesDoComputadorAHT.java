/*
 * Prints the returned text from both string builders, then a separator, then the output of the two
 * printing methods, so both ways of showing the data can be compared.
 */
package lorneTec.infoLorneTec;

public class TestaInformacoesDoComputadorAHT
{
   public static void main (String Args[])
   {
      String parametrosComputador = InformacoesDoComputadorAHT.getParametrosDoComputador();
      System.out.println(parametrosComputador);
      
      String jvmConfig = InformacoesDoComputadorAHT.getConfigJava();
      System.out.println(jvmConfig);

      // This separates the output of the returned strings from the output of the direct printing
      // methods.
      System.out.println("--------------------------------------------------------------------------------");

      InformacoesDoComputadorAHT.mostraParametrosDoComputador();
      System.out.println("");
      InformacoesDoComputadorAHT.mostraConfigJava();
   }
   
}
