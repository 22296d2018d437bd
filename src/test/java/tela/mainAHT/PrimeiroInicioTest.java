/*
 * Checks the first start with neither properties file present. Both files are created, and the
 * history combo holds an empty entry plus two models. MODELO 1 is selected, and the fields show
 * its values: 3, 5 and its template. tearDown removes the files again.
 */
package tela.mainAHT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tela.mainAHT.ControleDaTela.*;

import java.awt.TextArea;
import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Test;

import lorneTec.telaLorneTec.TelaAbstrata;

public class PrimeiroInicioTest {

    @After
    public void tearDown() {
        apagaArquivos();
    }

    @Test
    public void primeiroInicioCriaOsArquivosEMostraOModelo1() throws Exception {
        abreEmPastaVazia();

        assertTrue(ARQUIVO_CAMPOS.exists() && ARQUIVO_COMBO.exists());
        JComboBox<?> combo = TelaAbstrata.comboSave;
        assertEquals(3, combo.getItemCount());
        assertEquals("", combo.getItemAt(0));
        // The two models are joined and searched because the test does not fix which of them sits
        // at index 1 or 2.
        String itens = combo.getItemAt(1) + "|" + combo.getItemAt(2);
        assertTrue(itens.contains("MODELO 1: ") && itens.contains("MODELO 2: "));
        assertTrue(((String) combo.getSelectedItem()).startsWith("MODELO 1: "));
        assertEquals("3", TelaPrincipal.textFieldCampo1.getText());
        assertEquals("5", TelaPrincipal.textFieldCampo2.getText());
        assertTrue(ControleDaTela.<TextArea> campo("textAreaTemplate").getText().startsWith("MODELO 1: data#N#.setOnFocusChangeListener("));
    }
}
