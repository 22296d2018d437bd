/*
 * Test helper for the screen tests in this package. It starts the screen through
 * TelaPrincipal.main after deleting the two properties files in the working directory. It reads
 * static components, even private ones, by reflection. It runs edits and clicks through
 * naThreadDoSwing so that they execute on the Swing event thread and any exception they throw
 * reaches the test. processa and clicaEResponde then poll, with timeouts, for the work or dialog
 * that a click starts.
 */
package tela.mainAHT;

import java.awt.Window;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import lorneTec.telaLorneTec.TelaAbstrata;

/**
 * Ajudante dos testes: abre a tela como o usuario, pelo main, numa pasta de trabalho sem os
 * arquivos .properties, e mexe nos seus componentes na thread do Swing.
 */
class ControleDaTela {

    /**
     * A relative path, so it resolves against the JVM's working directory, where the tests run.
     */
    static final File ARQUIVO_CAMPOS = new File("salvaCamposDaTela.properties");

    static final File ARQUIVO_COMBO = new File("salvaCamposDaTelaCombo.properties");

    static void abreEmPastaVazia() throws Exception {
        // delete returns false when a file is absent and that result is ignored, so a first run
        // with no files is fine.
        apagaArquivos();
        TelaPrincipal.main(new String[0]);
        // An empty invokeAndWait task waits for the event thread to finish whatever main queued
        // before it, so the window is built before the test reads it.
        naThreadDoSwing(() -> null);
    }

    static void apagaArquivos() {
        ARQUIVO_CAMPOS.delete();
        ARQUIVO_COMBO.delete();
    }

    /** Campo estatico da tela, mesmo privado, de TelaPrincipal ou de TelaAbstrata. */
    @SuppressWarnings("unchecked")
    static <T> T campo(String nome) throws Exception {
        Field field;
        try {
            field = TelaPrincipal.class.getDeclaredField(nome);
        } catch (NoSuchFieldException e) {
            // getDeclaredField does not search superclasses, hence the second lookup; a name found
            // in neither class throws NoSuchFieldException.
            field = TelaAbstrata.class.getDeclaredField(nome);
        }
        field.setAccessible(true);
        // get(null) only works for static fields; a wrong T surfaces as a ClassCastException at
        // the caller's assignment.
        return (T) field.get(null);
    }

    static <T> T naThreadDoSwing(Callable<T> acao) throws Exception {
        // One-element arrays carry the result and the exception out of the lambda, whose captured
        // locals must be effectively final.
        Object[] resultado = new Object[1];
        Exception[] erro = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                resultado[0] = acao.call();
            } catch (Exception e) {
                // Checked and runtime exceptions are rethrown on the test thread; an Error such as
                // AssertionError is not caught here, and invokeAndWait reports it wrapped in
                // InvocationTargetException.
                erro[0] = e;
            }
        });
        if (erro[0] != null) {
            throw erro[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) resultado[0];
        return t;
    }

    static void clica(String nomeDoBotao) throws Exception {
        JButton botao = campo(nomeDoBotao);
        naThreadDoSwing(() -> {
            botao.doClick();
            return null;
        });
    }

    /** Clica no botao que abre um dialogo modal, responde ao dialogo e devolve a sua mensagem. */
    static String clicaEResponde(String nomeDoBotao, int resposta) throws Exception {
        JButton botao = campo(nomeDoBotao);
        // invokeLater is used because doClick does not return while the modal dialog is open, so
        // invokeAndWait would block this thread before it could answer.
        SwingUtilities.invokeLater(botao::doClick);
        // Polls every 50 ms for up to 10 seconds; the sleep sits in the loop update, so the first
        // check runs at once.
        for (long fim = System.currentTimeMillis() + 10000; System.currentTimeMillis() < fim; Thread.sleep(50)) {
            for (Window janela : Window.getWindows()) {
                if (janela instanceof JDialog && janela.isShowing()) {
                    // Takes the first showing JDialog and expects a JOptionPane as the first
                    // component of its content pane; any other dialog would throw
                    // ClassCastException.
                    JOptionPane painel = (JOptionPane) ((JDialog) janela).getContentPane().getComponent(0);
                    naThreadDoSwing(() -> {
                        // Setting the value closes the option pane's dialog and lets the waiting
                        // doClick continue with that answer.
                        painel.setValue(resposta);
                        return null;
                    });
                    // Lets the event thread finish the work queued after the answer before the
                    // message is returned.
                    naThreadDoSwing(() -> null);
                    return String.valueOf(painel.getMessage());
                }
            }
        }
        throw new AssertionError("O dialogo nao apareceu");
    }

    /** Preenche os campos da tela como o usuario. */
    static void preenche(String nInicial, String quantidade, String template, int modoDoN, int gerarOuReplace, boolean umPorLinha) throws Exception {
        // Everything is set in one event-thread task; changing the combo selections and the
        // checkbox fires their listeners, just as the user's actions would.
        naThreadDoSwing(() -> {
            TelaPrincipal.textFieldCampo1.setText(nInicial);
            TelaPrincipal.textFieldCampo2.setText(quantidade);
            ControleDaTela.<java.awt.TextArea> campo("textAreaTemplate").setText(template);
            TelaPrincipal.jComboBoxN.setSelectedIndex(modoDoN);
            ControleDaTela.<javax.swing.JComboBox<?>> campo("jComboBoxGerarOuReplace").setSelectedIndex(gerarOuReplace);
            ControleDaTela.<javax.swing.JCheckBox> campo("jCheckBoxLinha").setSelected(umPorLinha);
            return null;
        });
    }

    /**
     * Preenche a tela, clica em PROCESSAR, espera a thread que gera a saida e devolve as linhas
     * geradas, sem o cabecalho, o rodape e os '\r'.
     */
    static String processa(String nInicial, String quantidade, String template, int modoDoN, int gerarOuReplace, boolean umPorLinha) throws Exception {
        preenche(nInicial, quantidade, template, modoDoN, gerarOuReplace, umPorLinha);
        clica("btnOk");
        JButton btnOk = campo("btnOk");
        // Waits at most 10 seconds, checking every 20 ms, for btnOk to be enabled again; after the
        // timeout the text is read anyway.
        for (long fim = System.currentTimeMillis() + 10000; !btnOk.isEnabled() && System.currentTimeMillis() < fim;) {
            Thread.sleep(20);
        }
        String texto = naThreadDoSwing(() -> TelaPrincipal.textArea.getText()).replace("\r", "");
        // Drops the first line and cuts at the first "//-" from index 1, so one at position 0 is
        // skipped; for "H\na5\n//-" this returns "a5\n". Output without "//-" throws
        // StringIndexOutOfBoundsException.
        return texto.substring(texto.indexOf('\n') + 1, texto.indexOf("//-", 1));
    }

    static Properties carrega(File arquivo) throws Exception {
        Properties properties = new Properties();
        // try-with-resources closes the reader even if load fails; a missing file throws
        // FileNotFoundException.
        try (FileReader reader = new FileReader(arquivo)) {
            properties.load(reader);
        }
        return properties;
    }
}
