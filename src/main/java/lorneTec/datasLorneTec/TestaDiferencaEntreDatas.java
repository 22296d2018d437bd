/*
 * Parses pairs of day/month/year strings and hands each pair to
 * DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT, then prints the quantity between
 * one fixed pair of dates in days, hours, minutes and seconds through calculaQuantidadeEntreDatas.
 * Every string is parsed by its own SimpleDateFormat, so each Date is midnight in the default time
 * zone. All calls share one try block, so the first ParseException skips every later call.
 */
package lorneTec.datasLorneTec;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TestaDiferencaEntreDatas
{

   public static void main(String[] args)
   {

      // A ParseException from any parse ends the sequence here, and the calls after it never run.
      try
      {
         // The range spans the end of February in 2012, a leap year, so it passes through 29
         // February.
         DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(
                 new SimpleDateFormat("dd/MM/yyyy").parse("11/02/2012"),
                 new SimpleDateFormat("dd/MM/yyyy").parse("10/04/2012"));
         
         DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(
                 new SimpleDateFormat("dd/MM/yyyy").parse("11/04/2012"),
                 new SimpleDateFormat("dd/MM/yyyy").parse("10/06/2012"));
         
         // In 2013 February has 28 days, so this range is compared with the 2012 cases around the
         // month end.
         DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(
                 new SimpleDateFormat("dd/MM/yyyy").parse("11/02/2013"),
                 new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"));
         
         // These two dates are consecutive days across the end of a 28-day February.
         DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(
                 new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"),
                 new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"));
         
         DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(
                 new SimpleDateFormat("dd/MM/yyyy").parse("20/09/1984"),
                 new SimpleDateFormat("dd/MM/yyyy").parse("11/04/1999"));
         
         // SimpleDateFormat is lenient by default, so day and month values out of range roll over
         // into later months and years instead of raising ParseException.
         DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(
                 new SimpleDateFormat("dd/MM/yyyy").parse("90/54/5687"),
                 new SimpleDateFormat("dd/MM/yyyy").parse("10/04/2012"));
         
         // The first date is later than the second, so the method receives a pair in reverse
         // order.
         DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(
                 new SimpleDateFormat("dd/MM/yyyy").parse("12/04/2012"),
                 new SimpleDateFormat("dd/MM/yyyy").parse("01/01/1999"));
         
         // The next four calls use the same pair and change only the enum unit, so their outputs
         // can be checked against each other.
         System.out.println("DIAS = "+DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"),
                                                                                     new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"),
                                                                                     DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_DIAS));
         System.out.println();
         System.out.println("HORAS = "+DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"),
                                                                                     new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"),
                                                                                     DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_HORAS));
         System.out.println();
         System.out.println("MINUTOS = "+DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"),
                                                                                     new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"),
                                                                                     DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_MINUTOS));
         System.out.println();
         System.out.println("SEGUNDOS = "+DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(new SimpleDateFormat("dd/MM/yyyy").parse("28/02/2013"),
                                                                                     new SimpleDateFormat("dd/MM/yyyy").parse("01/03/2013"),
                                                                                     DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_SEGUNDOS));
         System.out.println();
      }
      catch (ParseException e)
      {
         e.printStackTrace();
      }

   }

}
