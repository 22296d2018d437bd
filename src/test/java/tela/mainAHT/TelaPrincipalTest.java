/*
 * Drives the main screen through ControleDaTela, using one window opened in setUpClass and shared
 * by every test, so each test fills the fields it depends on through preenche or processa. It
 * covers generation in each N mode, replace mode, storing and recalling history, the token
 * buttons, the help dialog, and deleting saved items from both properties files. tearDownClass
 * deletes the files afterwards.
 */
package tela.mainAHT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static tela.mainAHT.ControleDaTela.*;

import java.awt.TextArea;
import java.util.Properties;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import lorneTec.telaLorneTec.TelaAbstrata;
import tela.configuracoesTelaAHT.Configuracoes;
import tela.configuracoesTelaAHT.MbTelaCampos;

public class TelaPrincipalTest {

    @BeforeClass
    public static void setUpClass() throws Exception {
        abreEmPastaVazia();
    }

    @AfterClass
    public static void tearDownClass() {
        apagaArquivos();
    }

    @Test
    public void gerarRepeteOTemplateConformeOModoDeN() throws Exception {
        String template = "a#N#b#N+2#c#N-1#";
        // With N starting at 5 and 3 copies, mode 0 adds 1 per line (5, 6, 7), mode 2 adds 2 (5,
        // 7, 9), and mode 1 starts the next line one past that line's largest number (7, so 8,
        // then 10, so 11).
        assertEquals("a5b7c4\na6b8c5\na7b9c6\n", processa("5", "3", template, 0, 0, true));
        assertEquals("a5b7c4\na8b10c7\na11b13c10\n", processa("5", "3", template, 1, 0, true));
        assertEquals("a5b7c4\na7b9c6\na9b11c8\n", processa("5", "3", template, 2, 0, true));
        // o maior N da linha vale mesmo com o #N# depois do #N+x#, e nao vem da execucao anterior
        assertEquals("7,5\n10,8\n", processa("5", "2", "#N+2#,#N#", 1, 0, true));
        assertEquals("101\n", processa("100", "1", "#N+1#", 1, 0, true));
        // Mode 1 trace: the first line prints 2, so the next N is 3 and the second line prints 3 +
        // 1 = 4.
        assertEquals("2\n4\n", processa("1", "2", "#N+1#", 1, 0, true));
        // deslocamento de dois digitos
        assertEquals("32,10\n", processa("20", "1", "#N+12#,#N-10#", 0, 0, true));
        // desmarcado, as copias ficam na mesma linha
        assertEquals("a5a6a7", processa("5", "3", "a#N#", 0, 0, false));
        // N inicial que nao eh numero vira 1
        assertEquals("1\n2\n", processa("x", "2", "#N#", 0, 0, true));
    }

    @Test
    public void replaceDaUmNParaCadaLinhaDoTemplate() throws Exception {
        // In replace mode the quantity is blank and each template line gets its own N, 10, 11 and
        // 12, so "y#N+2#" yields y13.
        assertEquals("x10\ny13\nz12\n", processa("10", "", "x#N#\ny#N+2#\nz#N#", 0, 1, true));
    }

    @Test
    public void processarGuardaOsCamposEOHistoricoOsDevolve() throws Exception {
        String template = "guardado #N# 0123456789012345678901234567890123456789 fim";
        processa("7", "2", template, 1, 0, true);
        // The history entry is the template's first 49 characters; the template here is 57
        // characters long, so the stored label is cut inside the digits.
        String item = template.substring(0, 49);
        assertEquals(item, TelaAbstrata.comboSave.getSelectedItem());

        preenche("", "", "", 0, 1, true);
        naThreadDoSwing(() -> {
            // Selecting the empty entry first makes the later selection of item a real change, so
            // the combo's listeners treat it as a new choice and load its fields.
            TelaAbstrata.comboSave.setSelectedItem("");
            TelaAbstrata.comboSave.setSelectedItem(item);
            return null;
        });

        assertEquals("7", TelaPrincipal.textFieldCampo1.getText());
        assertEquals("2", TelaPrincipal.textFieldCampo2.getText());
        assertEquals(template, ControleDaTela.<TextArea> campo("textAreaTemplate").getText());
        assertEquals(1, TelaPrincipal.jComboBoxN.getSelectedIndex());
        assertEquals(0, ControleDaTela.<JComboBox<?>> campo("jComboBoxGerarOuReplace").getSelectedIndex());

        // gravar um campo nulo falha sem apagar o que ja estava salvo
        Properties salvo = carrega(ARQUIVO_CAMPOS);
        try {
            // A freshly built MbTelaCampos is expected to make saveConfigs throw; fail() raises an
            // AssertionError, which is not an Exception, so the catch cannot swallow it.
            Configuracoes.saveConfigs(new MbTelaCampos(), "", "nulo", "nulo");
            fail();
        } catch (Exception e) {
        }
        // The file is loaded before and after the call to show that the failed save left every
        // stored entry unchanged.
        assertEquals(salvo, carrega(ARQUIVO_CAMPOS));
    }

    @Test
    public void botoesAdicionamTokensAlternamOsCamposEMostramAAjuda() throws Exception {
        preenche("1", "1", "x", 0, 0, true);
        clica("btnAdicionarTokenMenos1");
        clica("btnAdicionarToken");
        clica("btnAdicionarTokenMais1");
        // Each button appends its token at the end of the template, in click order.
        assertEquals("x#N-1##N##N+1#", ControleDaTela.<TextArea> campo("textAreaTemplate").getText());

        JCheckBox jCheckBoxLinha = campo("jCheckBoxLinha");
        preenche("1", "1", "x", 0, 1, true);
        // Replace mode (index 1) disables the quantity field and the one-per-line checkbox;
        // switching back to generate mode enables both again.
        assertFalse(TelaPrincipal.textFieldCampo2.isEnabled() || jCheckBoxLinha.isEnabled());
        preenche("1", "1", "x", 0, 0, true);
        assertTrue(TelaPrincipal.textFieldCampo2.isEnabled() && jCheckBoxLinha.isEnabled());

        assertTrue(clicaEResponde("btnHelp", JOptionPane.OK_OPTION).contains("o programa substitui os #N# por numeros"));
    }

    @Test
    public void excluirApagaDosDoisArquivosItensQueTerminamEmBrancoOuQuebraDeLinha() throws Exception {
        processa("1", "1", "fim de linha #N#\n", 0, 0, true);
        String salvo = (String) TelaAbstrata.comboSave.getSelectedItem();
        String modelo2 = null;
        // MODELO 2 is found by prefix because its index is not fixed; if it is absent, modelo2
        // stays null and the next assertion throws NullPointerException.
        for (int i = 0; i < TelaAbstrata.comboSave.getItemCount(); i++) {
            if (((String) TelaAbstrata.comboSave.getItemAt(i)).startsWith("MODELO 2: ")) {
                modelo2 = (String) TelaAbstrata.comboSave.getItemAt(i);
            }
        }
        assertTrue(salvo.endsWith("\n") && modelo2.endsWith(" "));

        for (String item : new String[] { modelo2, salvo }) {
            naThreadDoSwing(() -> {
                TelaAbstrata.comboSave.setSelectedItem(item);
                return null;
            });
            clicaEResponde("btnDeletaConfig", JOptionPane.YES_OPTION);
        }

        naThreadDoSwing(() -> {
            // Reloading the combo from the files makes the checks below cover what was written to
            // disk, not only the in-memory removal.
            TelaAbstrata.telaPrincipal.carregaCombo();
            return null;
        });
        Properties campos = carrega(ARQUIVO_CAMPOS);
        for (String item : new String[] { modelo2, salvo }) {
            // Each deleted item must be gone as a key from the combo file and as the item plus
            // ".campo3DaTela" key from the fields file.
            assertFalse(carrega(ARQUIVO_COMBO).containsKey(item));
            assertFalse(campos.containsKey(item + ".campo3DaTela"));
            for (int i = 0; i < TelaAbstrata.comboSave.getItemCount(); i++) {
                assertFalse(item.equals(TelaAbstrata.comboSave.getItemAt(i)));
            }
        }
    }
}
