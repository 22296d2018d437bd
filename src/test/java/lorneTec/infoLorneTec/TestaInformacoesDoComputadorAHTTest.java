/*
 * Runs TestaInformacoesDoComputadorAHT.main with System.out captured and checks that the output
 * splits into exactly two blocks on a run of 80 hyphens. Each block must contain every listed
 * label exactly once, and the Java version line must carry the running JVM's java.version.
 */
package lorneTec.infoLorneTec;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestaInformacoesDoComputadorAHTTest {

    @Test
    public void imprimeOsDadosDoComputadorEDoJavaDuasVezes() {
        PrintStream original = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(saida, true));
        try {
            TestaInformacoesDoComputadorAHT.main(new String[0]);
        } finally {
            System.setOut(original);
        }

        String[] partes = saida.toString().split("-{80}");
        assertEquals(2, partes.length);
        for (String parte : partes) {
            for (String linha : new String[] { "Nome do computador: ", "IP do computador: ", "MacAddress: ", "Nome da Inteface de Rede: ", "Versao do Java: " + System.getProperty("java.version"), "Java Vendor: ", "OS Name: ", "OS Arquitetura: ", "OS Versao: " }) {
                // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus
                // one equals the number of occurrences, even when a label ends the block.
                assertEquals(linha, 1, parte.split(linha, -1).length - 1);
            }
        }
    }
}
