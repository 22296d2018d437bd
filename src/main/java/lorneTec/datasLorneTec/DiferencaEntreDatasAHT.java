package lorneTec.datasLorneTec;

import java.text.SimpleDateFormat;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;

public class DiferencaEntreDatasAHT
{

   /**
    * Unidade em que calculaQuantidadeEntreDatas devolve o resultado.
    */
   public enum TipoDeResultadoDaComparacaoDeData
   {
      RESULTADO_EM_DIAS(ChronoUnit.DAYS), RESULTADO_EM_HORAS(ChronoUnit.HOURS), RESULTADO_EM_MINUTOS(ChronoUnit.MINUTES), RESULTADO_EM_SEGUNDOS(ChronoUnit.SECONDS);

      private final ChronoUnit unidade;

      private TipoDeResultadoDaComparacaoDeData(ChronoUnit unidade)
      {
         this.unidade = unidade;
      }
   }

   /**
    * Imprime as duas datas e a diferenca completa entre elas em anos, meses e dias, contados no
    * calendario (cada mes com o seu tamanho real). Se a data inicial for posterior a final, os
    * valores saem negativos.
    */
   static void calculaDiferencaCompletaEntreDatasAHT(Date dataInicial, Date dataFinal)
   {
      SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
      Period diferenca = Period.between(getZonedDateTime(dataInicial).toLocalDate(), getZonedDateTime(dataFinal).toLocalDate());

      System.out.println("Data inicial: " + formato.format(dataInicial));
      System.out.println("Data final: " + formato.format(dataFinal));
      System.out.println("Diferenca: " + diferenca.getYears() + " anos, " + diferenca.getMonths() + " meses, " + diferenca.getDays() + " dias");
      System.out.println();
   }

   /**
    * Quantidade inteira de dias, horas, minutos ou segundos da data inicial ate a final (negativa
    * se a inicial for posterior).
    */
   static long calculaQuantidadeEntreDatas(Date dataInicial, Date dataFinal, TipoDeResultadoDaComparacaoDeData tipo)
   {
      return tipo.unidade.between(getZonedDateTime(dataInicial), getZonedDateTime(dataFinal));
   }

   private static ZonedDateTime getZonedDateTime(Date data)
   {
      return data.toInstant().atZone(ZoneId.systemDefault());
   }

}
