/*
 * Gathers the local host's name, IP address, MAC address and network interface display name, plus
 * Java and operating system properties. The mostra methods print these values to standard output.
 * The get methods build the same text as lines ending in CRLF and return it. Each pair repeats the
 * same lookup and MAC formatting logic.
 */
package lorneTec.infoLorneTec;

import java.net.InetAddress;
import java.net.NetworkInterface;

public class InformacoesDoComputadorAHT
{

   public static void mostraParametrosDoComputador()
   {
      // Each value starts empty, so a step that fails leaves its field as "" in the output.
      String nomeDoComputador = "";
      String ipDoComputador = "";
      String macAddressDoComputador = "";
      String nomeDaInterfaceDeRede = "";

      // One catch covers every lookup, so values set before a failure are kept and the rest stay
      // empty.
      try
      {
         nomeDoComputador = InetAddress.getLocalHost().getHostName();
         ipDoComputador = InetAddress.getLocalHost().getHostAddress();

         InetAddress address = InetAddress.getLocalHost();
         // getByInetAddress returns null when no interface holds this address, and the next line
         // then throws, leaving the MAC and interface name empty.
         NetworkInterface ni = NetworkInterface.getByInetAddress(address);

         byte[] mac = ni.getHardwareAddress();
         nomeDaInterfaceDeRede = ni.getDisplayName();

         // each byte becomes two upper-case hex digits, separated by "-"
         String convertido = "";
         for (int i = 0; i < mac.length; i++)
         {
            // A byte is sign-extended to int, so a negative byte gives eight hex digits. For
            // example (byte)0xAB is -85, which becomes "ffffffab", and only the last two digits
            // are kept below.
            convertido = Integer.toHexString(mac[i]);
            if (convertido.length() > 2)
            {
               convertido = convertido.substring(convertido.length() - 2, convertido.length());
            }
            // Bytes below 16 give one digit, for example 5 becomes "5", so a leading zero is added
            // to make "05".
            if (convertido.length() == 1)
            {
               convertido = "0" + convertido;
            }
            convertido = convertido.toUpperCase();
            macAddressDoComputador += convertido + "-";
         }

         // This drops the trailing "-". An empty MAC array makes substring(0, -1) throw, which the
         // catch below handles.
         macAddressDoComputador = macAddressDoComputador.substring(0, macAddressDoComputador.length() - 1);

      }
      catch (Exception e)
      {
         // The failure is only reported as a message, and printing still goes ahead with whatever
         // values were filled.
         System.out.println("Exception caught =" + e.getMessage());
      }
      System.out.println("Nome do computador: " + nomeDoComputador);
      System.out.println("IP do computador: " + ipDoComputador);
      System.out.println("MacAddress: " + macAddressDoComputador);
      System.out.println("Nome da Inteface de Rede: " + nomeDaInterfaceDeRede);

   }

   public static void mostraConfigJava()
   {
      System.out.println("Versao do Java: " + System.getProperty("java.version"));
      System.out.println("Java Vendor: " + System.getProperty("java.vendor"));
      System.out.println("OS Name: " + System.getProperty("os.name"));
      System.out.println("OS Arquitetura: " + System.getProperty("os.arch"));
      System.out.println("OS Versao: " + System.getProperty("os.version"));
   }

   /**
    * Returns the same four values as mostraParametrosDoComputador as a CRLF-separated string. The
    * exception path still prints to standard output.
    */
   public static String getParametrosDoComputador()
   {
      String nomeDoComputador = "";
      String ipDoComputador = "";
      String macAddressDoComputador = "";
      String nomeDaInterfaceDeRede = "";

      try
      {
         nomeDoComputador = InetAddress.getLocalHost().getHostName();
         ipDoComputador = InetAddress.getLocalHost().getHostAddress();

         InetAddress address = InetAddress.getLocalHost();
         NetworkInterface ni = NetworkInterface.getByInetAddress(address);

         byte[] mac = ni.getHardwareAddress();
         nomeDaInterfaceDeRede = ni.getDisplayName();

         // each byte becomes two upper-case hex digits, separated by "-"
         String convertido = "";
         for (int i = 0; i < mac.length; i++)
         {
            convertido = Integer.toHexString(mac[i]);
            if (convertido.length() > 2)
            {
               convertido = convertido.substring(convertido.length() - 2, convertido.length());
            }
            if (convertido.length() == 1)
            {
               convertido = "0" + convertido;
            }
            convertido = convertido.toUpperCase();
            macAddressDoComputador += convertido + "-";
         }

         macAddressDoComputador = macAddressDoComputador.substring(0, macAddressDoComputador.length() - 1);

      }
      catch (Exception e)
      {
         // The caller gets the partly filled text and has no sign of the failure other than this
         // console line.
         System.out.println("Exception caught =" + e.getMessage());
      }

      String variavel_nomeDoComputador = "Nome do computador: " + nomeDoComputador + "\r\n";
      String variavel_ipDoComputador = "IP do computador: " + ipDoComputador + "\r\n";
      String variavel_macAddress = "MacAddress: " + macAddressDoComputador + "\r\n";
      String variavel_nomeDaInterfaceDeRede = "Nome da Inteface de Rede: " + nomeDaInterfaceDeRede + "\r\n";

      return (variavel_nomeDoComputador + variavel_ipDoComputador + variavel_macAddress + variavel_nomeDaInterfaceDeRede);
   }

   /**
    * Builds the five property lines printed by mostraConfigJava, each ending in CRLF, as a single
    * string.
    */
   public static String getConfigJava()
   {
      String variavel_versaoJava = "Versao do Java: " + System.getProperty("java.version") + "\r\n";
      String variavel_javaVendor = "Java Vendor: " + System.getProperty("java.vendor") + "\r\n";
      String variavel_nomeOS = "OS Name: " + System.getProperty("os.name") + "\r\n";
      String variavel_arquiteturaOS = "OS Arquitetura: " + System.getProperty("os.arch") + "\r\n";
      String variavel_versaoOS = "OS Versao: " + System.getProperty("os.version") + "\r\n";

      return (variavel_versaoJava + variavel_javaVendor + variavel_nomeOS + variavel_arquiteturaOS + variavel_versaoOS);
   }

}
