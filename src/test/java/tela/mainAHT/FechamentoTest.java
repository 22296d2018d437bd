/*
 * Checks that closing the main window stores the field values and that the next start shows them
 * again. After the screen is filled, it receives a WINDOW_CLOSING event. main is then called again
 * in the same JVM, and each field is compared with what was typed. tearDown deletes both
 * properties files so that the next test class starts without them.
 */
package tela.mainAHT;

import static org.junit.Assert.assertEquals;
import static tela.mainAHT.ControleDaTela.*;

import java.awt.TextArea;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.Test;

import lorneTec.telaLorneTec.TelaAbstrata;

public class FechamentoTest {

    @After
    public void tearDown() {
        apagaArquivos();
    }

    @Test
    public void fecharGuardaOsCamposEONovoInicioOsMostra() throws Exception {
        abreEmPastaVazia();
        preenche("42", "8", "fechado#N#", 2, 1, true);

        naThreadDoSwing(() -> {
            // para que o teste nao encerre a JVM
            TelaAbstrata.telaPrincipal.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            // dispatchEvent delivers the event at once on the event thread to the window's
            // listeners, as a click on the close box would.
            TelaAbstrata.telaPrincipal.dispatchEvent(new WindowEvent(TelaAbstrata.telaPrincipal, WindowEvent.WINDOW_CLOSING));
            return null;
        });
        TelaPrincipal.main(new String[0]);
        // Waits for the screen opened by the second main to be built before its fields are read.
        naThreadDoSwing(() -> null);

        assertEquals("42", TelaPrincipal.textFieldCampo1.getText());
        assertEquals("8", TelaPrincipal.textFieldCampo2.getText());
        assertEquals("fechado#N#", ControleDaTela.<TextArea> campo("textAreaTemplate").getText());
        assertEquals(2, TelaPrincipal.jComboBoxN.getSelectedIndex());
        assertEquals(1, ControleDaTela.<JComboBox<?>> campo("jComboBoxGerarOuReplace").getSelectedIndex());
    }
}
