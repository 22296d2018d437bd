/*
 * Checks the date-difference helpers in two ways: by capturing what they print to standard output
 * and by comparing the counts they return. data turns day/month/year text into a Date. saidaDe
 * swaps System.out for an in-memory stream for one run. diferenca combines the two and returns the
 * printed report for a pair of dates. One test runs TestaDiferencaEntreDatas.main and looks for
 * the expected fragments; the other covers leap-year February and reversed dates.
 */
package lorneTec.datasLorneTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import lorneTec.datasLorneTec.DiferencaEntreDatasAHT.TipoDeResultadoDaComparacaoDeData;

public class DiferencaEntreDatasAHTTest {

    private static Date data(String texto) throws Exception {
        // With no time in the pattern, the Date falls at midnight of that day in the default time
        // zone; text that does not match the pattern throws ParseException.
        return new SimpleDateFormat("dd/MM/yyyy").parse(texto);
    }

    private static String saidaDe(Runnable programa) {
        PrintStream original = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // Autoflush is on, so each println reaches the byte buffer before it is read.
        System.setOut(new PrintStream(saida, true));
        try {
            programa.run();
        } finally {
            // The restore sits in finally so System.out is put back even when the run throws, and
            // later tests still print to the console.
            System.setOut(original);
        }
        return saida.toString();
    }

    private static String diferenca(String inicio, String fim) throws Exception {
        Date dataInicial = data(inicio);
        Date dataFinal = data(fim);
        return saidaDe(() -> DiferencaEntreDatasAHT.calculaDiferencaCompletaEntreDatasAHT(dataInicial, dataFinal));
    }

    @Test
    public void testaDiferencaEntreDatasImprimeAsDiferencas() {
        // Only checks that each fragment appears somewhere in the output, not the order in which
        // the fragments appear.
        String saida = saidaDe(() -> TestaDiferencaEntreDatas.main(new String[0]));

        assertTrue(saida.contains("Data inicial: 11/02/2012"));
        assertTrue(saida.contains("0 anos, 1 meses, 30 dias"));
        assertTrue(saida.contains("0 anos, 0 meses, 18 dias"));
        assertTrue(saida.contains("0 anos, 0 meses, 1 dias"));
        assertTrue(saida.contains("14 anos, 6 meses, 22 dias"));
        assertTrue(saida.contains("-13 anos, -3 meses, -11 dias"));
        // The trailing "\n" keeps "DIAS = 1" from matching a longer number such as "DIAS = 10",
        // and it expects println to end lines with '\n'.
        assertTrue(saida.contains("DIAS = 1\n"));
        assertTrue(saida.contains("HORAS = 24\n"));
        assertTrue(saida.contains("MINUTOS = 1440\n"));
        assertTrue(saida.contains("SEGUNDOS = 86400\n"));
    }

    @Test
    public void fevereiroBissextoEDatasInvertidas() throws Exception {
        // February 2012 has 29 days, so 11/02 to 01/03 is 29 - 11 + 1 = 19 days; in 2013 it is 28
        // - 11 + 1 = 18.
        assertTrue(diferenca("11/02/2012", "01/03/2012").contains("0 anos, 0 meses, 19 dias"));
        assertTrue(diferenca("11/02/2013", "01/03/2013").contains("0 anos, 0 meses, 18 dias"));

        Date depois = data("01/03/2013");
        Date antes = data("28/02/2013");
        // The start date comes after the end date, so one day back gives -1 day, -24 hours, -1440
        // minutes and -86400 seconds.
        assertEquals(-1, DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(depois, antes, TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_DIAS));
        assertEquals(-24, DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(depois, antes, TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_HORAS));
        assertEquals(-1440, DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(depois, antes, TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_MINUTOS));
        assertEquals(-86400, DiferencaEntreDatasAHT.calculaQuantidadeEntreDatas(depois, antes, TipoDeResultadoDaComparacaoDeData.RESULTADO_EM_SEGUNDOS));
    }
}
