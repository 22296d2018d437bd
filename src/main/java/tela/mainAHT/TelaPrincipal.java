/*
 * Builds a Swing window that turns a template holding #N#, #N+x# and #N-x# tokens into numbered
 * text, either by repeating the whole template a chosen number of times or, in replace mode, by
 * numbering each line it already has. PROCESSAR copies the widgets into the inherited settings
 * bean and saves them, then starts a thread that runs geraSaidaProcessada. That method resets
 * indiceAtualizadoN and maiorNumero and calls the token parser once per line; the parser reads and
 * updates both statics, and the selected increment mode uses them to pick the next line's N. All
 * widgets are static fields shared by main and the static listeners, so main must create the frame
 * before addListeners runs. While a run is in progress mostraLoading disables the inputs, and when
 * the run ends the mode-dependent enabling is applied again.
 */
package tela.mainAHT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import tela.configuracoesTelaAHT.Configuracoes;
import tela.configuracoesTelaAHT.MbTelaCampos;

import lorneTec.telaLorneTec.SystemOutEscreveNoTextArea;
import lorneTec.telaLorneTec.TelaAbstrata;

/**
 * A single window holds all state in static fields, so only one instance of this class is expected
 * to be live.
 */
public class TelaPrincipal extends TelaAbstrata {

    /**
     * Save keys and combo descriptions taken from the template are cut only when the template is
     * longer than this, and the cut keeps 49 characters: a 60-character template gives its first
     * 49, while a 50-character one is kept whole.
     */
    public static final int MAX_LENGTH_CHAVE_COMBO = 50;

    /**
     * While false, main leaves System.out on the console, so the progress lines printed by the
     * generator and parser never reach the output area.
     */
    final public boolean REDIRECIONA_SYSTEM_OUT_NO_TEXT_AREA_DA_TELA = false;

    public static final String TITULO_TELA = "GeraPreencheSequenciasAHT - usuario1 - Fulano de Tal - usuario1@exemplo.example - V6.0 - 12-08-2017";

    /**
     * Frame height in pixels; atualizaTamanhoTela briefly applies one pixel more before setting
     * this value.
     */
    private static final int ALTURA_DA_TELA = 680;

    private static final int LARGURA_DA_TELA = 1200;

    private static final int TAMANHO_TEXT = 30;

    private static final long serialVersionUID = 1L;

    /**
     * Its enabled state also serves as the "not busy" flag that the mode-dependent enabling reads,
     * so it must be updated before that method is called.
     */
    private static JButton btnOk;

    private static JButton btnHelp;

    private static JButton btnAdicionarToken;

    private static JButton btnAdicionarTokenMais1;

    private static JButton btnAdicionarTokenMenos1;

    /**
     * Starting value of N; when it is blank or not an integer, generation falls back to 1.
     */
    protected static JTextField textFieldCampo1;

    /**
     * Number of copies in generate mode; when it is blank or not an integer, 10 is used, and zero
     * or a negative number produces no lines.
     */
    protected static JTextField textFieldCampo2;

    private static JPanel painelGrandeTelaInteira;

    public static JLabel imageLabelLoading;

    private static JPanel painel1;

    private static JPanel painel2;

    private static JPanel painelLoading;

    private static Label labelBranco;

    private static JLabel lblCampo1;

    private static JLabel lblCampo2;

    private static JLabel lblCampo3;

    private static JLabel lblDescricaoSaida;

    private static JLabel lblExemplo;

    /**
     * Output area: each run replaces its contents with a separator line plus the result, and the
     * worker thread then appends a footer.
     */
    static TextArea textArea = new TextArea();

    /**
     * Template being edited; it also supplies the save key and the combo description through
     * getChavePrefixo and getDescricaoComboSaveItemSelecionadoNaCombo.
     */
    private static TextArea textAreaTemplate = new TextArea();

    /**
     * Created at class load around the output area, but installed as System.out only when the
     * redirect flag is true.
     */
    private static SystemOutEscreveNoTextArea systemOutEscreveNoTextArea = new SystemOutEscreveNoTextArea(textArea);

    /**
     * Index 0, 1 or 2 chooses how the next line's N is derived; both geraSaidaProcessada and the
     * parser read it, and the bean stores it as a decimal string.
     */
    static JComboBox jComboBoxN;

    /**
     * Index 0 is generate mode and index 1 is replace mode; this choice drives both the enabling
     * of fields and the branch in geraSaidaProcessada.
     */
    private static JComboBox jComboBoxGerarOuReplace;

    /**
     * In generate mode, when checked, every copy is followed by \r\n; when unchecked, the copies
     * are joined with no separator. Replace mode ignores it.
     */
    private static JCheckBox jCheckBoxLinha;

    private static JButton botaoAndreTanaka = new JButton("www.exemplo.example");

    /**
     * Shared by geraSaidaProcessada and the parse method; both are set again at the start of each
     * run.
     */
    static int indiceAtualizadoN;

    /**
     * Largest value written by a #N# or #N+x# token; #N-x# never raises it. Increment modes 1 and
     * 2 take the next N from this value.
     */
    static int maiorNumero;

    /**
     * Only lays out the widgets and creates the settings bean; listeners are attached later by
     * main, once telaPrincipal has been assigned.
     */
    public TelaPrincipal() {
        super(TITULO_TELA);
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        mbTelaCampos = new MbTelaCampos();

        ImageIcon iconHelp = createImageIcon("/tela/img/help_alfa.png", "Help");
        btnHelp = new JButton();
        btnHelp.setIcon(iconHelp);

        JPanel painel33 = new JPanel(new FlowLayout(FlowLayout.CENTER));
        lblCampo1 = new JLabel("Numero Inicial do N");
        painel33.add(lblCampo1);
        textFieldCampo1 = new JTextField(21);
        painel33.add(textFieldCampo1);

        JPanel painel44 = new JPanel(new FlowLayout(FlowLayout.CENTER));
        lblCampo2 = new JLabel("Quantidade de linhas/repetições que serão geradas");
        painel44.add(lblCampo2);
        textFieldCampo2 = new JTextField(21);
        painel44.add(textFieldCampo2);

        jCheckBoxLinha = new JCheckBox("Gerar Um em cada linha");
        jCheckBoxLinha.setSelected(true);
        painel44.add(jCheckBoxLinha);

        lblCampo3 = new JLabel("Template/Pattern/Modelo:");
        // Five rows, filled top to bottom by the add calls below: save panel, start N, count with
        // checkbox, the two combos, and the token buttons.
        painel1 = new JPanel(new GridLayout(5, 1));

        montaPainelSaveComboBotaoDeleteESaveDescricao(); // Seta a variavel painelSaveComboBotaoDelete

        JPanel painelComboN = new JPanel(new FlowLayout());

        jComboBoxN = new JComboBox<>();
        // The position of each item is its meaning: geraSaidaProcessada and the parser test
        // indices 0, 1 and 2, and saved settings hold these indices, so changing the order changes
        // behaviour.
        jComboBoxN.addItem(makeObj("N proxima linha = N_da_linha_anterior + 1 (Incrementa N em cada nova linha existente)"));
        jComboBoxN.addItem(makeObj("N proxima linha = Maior_N_da_linha_Anterior + 1 (Utilizar o maior N da linha anterior mais 1)"));
        jComboBoxN.addItem(makeObj("N proxima linha = Maior_N_da_linha_Anterior (NÃO Incrementa Numero N, utiliza o maior N da linha anterior)"));

        jComboBoxGerarOuReplace = new JComboBox<>();
        // Index 0 must stay generate and index 1 replace, because
        // atualizaAtivacaoDosCamposBaseadosNaComboBoxGeraOuReplace and geraSaidaProcessada test
        // these positions.
        jComboBoxGerarOuReplace.addItem(makeObj("GERAR repetições a partir de UMA UNICA LINHA modelo"));
        jComboBoxGerarOuReplace.addItem(makeObj("REPLACE de todos os N por numeros"));

        painelComboN.add(jComboBoxGerarOuReplace);

        painelComboN.add(jComboBoxN);

        painel1.add(painelSaveComboBotaoDelete);
        painel1.add(painel33);
        painel1.add(painel44);
        painel1.add(painelComboN);

        // Label + botao que adiciona token
        JPanel panelLabelBotaoToken = new JPanel(new GridLayout(1, 2));
        panelLabelBotaoToken.add(lblCampo3);
        btnAdicionarToken = new JButton("Adicionar #N#");
        btnAdicionarTokenMais1 = new JButton("Adicionar #N+1#");
        btnAdicionarTokenMenos1 = new JButton("Adicionar #N-1#");

        JPanel panelBotaoTokenOnly = new JPanel(new FlowLayout(FlowLayout.LEFT));

        panelBotaoTokenOnly.add(btnAdicionarTokenMenos1);

        panelBotaoTokenOnly.add(btnAdicionarToken);

        panelBotaoTokenOnly.add(btnAdicionarTokenMais1);

        panelLabelBotaoToken.add(panelBotaoTokenOnly);

        painel1.add(panelLabelBotaoToken);

        // Imagem
        ImageIcon imageIcon = new ImageIcon(getClass().getResource("/tela/img/aguarde.gif"));
        imageLabelLoading = new JLabel();
        imageLabelLoading.setIcon(imageIcon);

        JPanel painel22 = new JPanel(new GridLayout(4, 1));

        painel22.add(new JLabel(""));

        painel22.add(new JLabel(""));

        // Botao Ok
        lblDescricaoSaida = new JLabel("Resultado Gerado:");
        painel22.add(lblDescricaoSaida);
        JPanel painel233 = new JPanel(new GridLayout(2, 1));
        JPanel painel23 = new JPanel(new FlowLayout());
        btnOk = new JButton("PROCESSAR");

        painel23.add(botaoAndreTanaka);

        painel23.add(btnHelp);

        painel23.add(btnOk);

        {
            ImageIcon imageIconTanaka = new ImageIcon(getClass().getResource("/tela/img/LogotipoTanaka.png"));
            imageIconButtonTanaka = new JButton();

            imageIconButtonTanaka.setBorder(null);
            imageIconButtonTanaka.setBackground(new Color(238, 238, 238));
            imageIconButtonTanaka.setIcon(imageIconTanaka);

            labelButtonTanaka = new JButton("  Empresa Exemplo");
            labelButtonTanaka.setBackground(new Color(238, 238, 238));
            labelButtonTanaka.setBorder(null);
            labelButtonTanaka.setForeground(Color.blue);
            labelButtonTanaka.setFont(new Font("Arial", Font.BOLD, 17));

            JPanel panelTanaka = new JPanel(new FlowLayout());
            panelTanaka.add(imageIconButtonTanaka);
            panelTanaka.add(labelButtonTanaka);

            painel233.add(painel23);
            painel233.add(panelTanaka);
        }
        // Output section: labels on top, the output text area in the centre, and the buttons with
        // the logo row at the bottom.
        painel2 = new JPanel(new BorderLayout());
        painel2.add(painel22, BorderLayout.NORTH);
        painel2.add(textArea, BorderLayout.CENTER);
        painel2.add(painel233, BorderLayout.SOUTH);
        painelLoading = new JPanel();
        painelLoading.setLayout(new FlowLayout());
        painelLoading.setBackground(Color.white);
        painelLoading.add(imageLabelLoading);
        labelBranco = new Label("");

        // The template area takes the BorderLayout centre, so it gets any height left over after
        // the fixed top and bottom panels.
        painelGrandeTelaInteira = new JPanel(new BorderLayout());
        painelGrandeTelaInteira.add(painel1, BorderLayout.NORTH);
        painelGrandeTelaInteira.add(textAreaTemplate, BorderLayout.CENTER);
        painelGrandeTelaInteira.add(painel2, BorderLayout.SOUTH);
        painelGrandeTelaInteira.setBackground(Color.white);
        getContentPane().add(painelGrandeTelaInteira);

    }

    /**
     * The combo shows each item through toString; the anonymous object keeps identity equality, so
     * items are picked by index, as this class does, and not by text.
     */
    private Object makeObj(final String item) {
        return new Object() {
            @Override
            public String toString() {
                return item;
            }
        };

    }

    /**
     * Combo indices come back from the bean as decimal strings; null or blank leaves the current
     * selection, a non-numeric value throws NumberFormatException, and an index out of range makes
     * JComboBox throw IllegalArgumentException. The final call applies the enabling again for
     * whichever mode was loaded.
     */
    @Override
    protected void atualizaCamposDaTelaAPartirDoMbTelaCampos() {
        textFieldCampo1.setText(mbTelaCampos.getCampo1DaTela());
        textFieldCampo2.setText(mbTelaCampos.getCampo2DaTela());
        textAreaTemplate.setText(mbTelaCampos.getCampo3DaTela());

        if ((mbTelaCampos.getComboN() != null) && !mbTelaCampos.getComboN().trim().equals("")) {
            jComboBoxN.setSelectedIndex(Integer.parseInt(mbTelaCampos.getComboN()));
        }

        if ((mbTelaCampos.getComboGerarOuReplace() != null) && !mbTelaCampos.getComboGerarOuReplace().trim().equals("")) {
            jComboBoxGerarOuReplace.setSelectedIndex(Integer.parseInt(mbTelaCampos.getComboGerarOuReplace()));
        }
        atualizaAtivacaoDosCamposBaseadosNaComboBoxGeraOuReplace();
    }

    /**
     * Inverse of the method above: the combo indices are saved with String.valueOf, and
     * atualizaCamposDaTelaAPartirDoMbTelaCampos parses them back with Integer.parseInt.
     */
    @Override
    protected void atualizaCamposDoMbTelaCamposAPartirDaTela() {

        mbTelaCampos.setCampo1DaTela(textFieldCampo1.getText());
        mbTelaCampos.setCampo2DaTela(textFieldCampo2.getText());
        mbTelaCampos.setCampo3DaTela(textAreaTemplate.getText());
        mbTelaCampos.setComboN(String.valueOf(jComboBoxN.getSelectedIndex()));
        mbTelaCampos.setComboGerarOuReplace(String.valueOf(jComboBoxGerarOuReplace.getSelectedIndex()));
    }

    /**
     * The key is the start of the template, cut to 49 characters when the template exceeds 50, so
     * two templates sharing those first characters produce the same key.
     */
    @Override
    protected String getChavePrefixo() {
        // Atualiza prefixo a partir do TextArea

        if (textAreaTemplate.getText().length() > MAX_LENGTH_CHAVE_COMBO) {
            return textAreaTemplate.getText().substring(0, MAX_LENGTH_CHAVE_COMBO - 1);
        }
        return textAreaTemplate.getText();

    }

    /**
     * Returns the same text as getChavePrefixo; PROCESSAR reads it before saving so it can select
     * that entry again after the combo has been reloaded.
     */
    @Override
    protected String getDescricaoComboSaveItemSelecionadoNaCombo() {

        // Atualiza item da combo a partir do TextArea
        if (textAreaTemplate.getText().length() > MAX_LENGTH_CHAVE_COMBO) {
            return textAreaTemplate.getText().substring(0, MAX_LENGTH_CHAVE_COMBO - 1);
        }
        return textAreaTemplate.getText();
    }

    /**
     * No custom settings exist for this screen, so the hook does nothing.
     */
    @Override
    protected void carregaConfiguracoesPersonalizadas() {
        return;
    }

    /**
     * Sizes and centres the frame through the inherited helper twice, first one pixel taller and
     * then at 1200 by 680, so it always ends at the set size.
     */
    public static void atualizaTamanhoTela() {
        posicionaJFrameNoMeioDaScreenESetaTamanhoDoJFrame(LARGURA_DA_TELA, ALTURA_DA_TELA + 1);
        posicionaJFrameNoMeioDaScreenESetaTamanhoDoJFrame(LARGURA_DA_TELA, ALTURA_DA_TELA);
    }

    /**
     * true disables the inputs and false enables them. The last call has to come after btnOk
     * changes, because it reads btnOk's state; this keeps the count field and checkbox disabled in
     * replace mode even after a run ends. The worker thread also calls this method.
     */
    public static void mostraLoading(boolean mostra) {
        boolean b = !mostra;

        btnOk.setEnabled(b);
        btnAdicionarToken.setEnabled(b);
        btnAdicionarTokenMais1.setEnabled(b);
        btnAdicionarTokenMenos1.setEnabled(b);
        textFieldCampo1.setEnabled(b);
        textFieldCampo2.setEnabled(b);
        jCheckBoxLinha.setEnabled(b);
        jComboBoxGerarOuReplace.setEnabled(b);
        jComboBoxN.setEnabled(b);
        comboSave.setEnabled(b);

        atualizaTamanhoTela();

        atualizaAtivacaoDosCamposBaseadosNaComboBoxGeraOuReplace();
    }

    /**
     * Uses the static telaPrincipal, so it must run after main has assigned it; it ends by
     * registering the inherited listeners.
     */
    private static void addListeners() {

        btnOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {

                    // Inputs stay disabled from here until the worker thread, or the catch below,
                    // calls mostraLoading(false).
                    mostraLoading(true);
                    // Atualizando o ultimo drop down antes de realizar qualquer operacao de gravacao
                    telaPrincipal.atualizaCamposDoMbTelaCamposAPartirDaTela();
                    // Captured before saving so that the same entry can be selected again once
                    // carregaCombo has rebuilt the save combo.
                    String selecionado = telaPrincipal.getDescricaoComboSaveItemSelecionadoNaCombo();

                    // Salvando as configuracoes da tela confirmando a entrada do usuario ao clicar
                    Configuracoes.saveConfigs(//
                            telaPrincipal.mbTelaCampos, //
                            "Configuracoes dos campos da tela usados pelas ultimas vezes\r\n" + " \r\n" + "Ultimas Configuracoes recuperadas atraves da Combo da Tela \r\n" + "by Fulano de Tal",
                            telaPrincipal.getChavePrefixo(), //
                            telaPrincipal.getDescricaoComboSaveItemSelecionadoNaCombo() //
                    );

                    // The increment mode is read before the save combo is reloaded and set back
                    // afterwards, so the worker thread reads the user's choice whatever the reload
                    // changes.
                    int tipoSoma = jComboBoxN.getSelectedIndex();

                    // Atualiza a combo
                    telaPrincipal.carregaCombo();
                    comboSave.setSelectedItem(selecionado);
                    jComboBoxN.setSelectedIndex(tipoSoma);

                    // Generation runs on its own thread, so this listener returns at once; the
                    // inputs are enabled again on both the success path and the failure path.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                geraSaidaProcessada();
                                // The footer is appended after geraSaidaProcessada has replaced
                                // the output with the new result.
                                textArea.append("//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  \r\n");
                                textArea.append("//Gerado pelo programa GeraPreencheSequenciasAHT - V6.0 - 12-08-2017 - Gerado em: " + new Date() + "\r\n");
                                textArea.append("//by Fulano de Tal - Empresa Exemplo - www.exemplo.example - usuario1@exemplo.example\r\n");
                                textArea.append("//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  \r\n");
                                mostraLoading(false);
                            } catch (Exception e) {
                                mostraLoading(false);
                                textArea.append(e.getMessage());
                                e.printStackTrace();
                                JOptionPane.showMessageDialog(telaPrincipal, e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                            }
                        }
                    };
                    thread.start();

                } catch (Exception exc) {
                    mostraLoading(false);
                    exc.printStackTrace();
                    JOptionPane.showMessageDialog(telaPrincipal, exc.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }

            }
        });

        btnHelp.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String help = getHelpMessage();
                JOptionPane.showMessageDialog(telaPrincipal, help, "Manual - Dicas de Utilização", JOptionPane.INFORMATION_MESSAGE);
            }
        });

        btnAdicionarToken.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The token buttons append at the end of the template, not at the caret position.
                textAreaTemplate.append("#N#");
            }
        });

        btnAdicionarTokenMais1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                textAreaTemplate.append("#N+1#");
            }
        });

        btnAdicionarTokenMenos1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                textAreaTemplate.append("#N-1#");
            }
        });

        botaoAndreTanaka.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evento) {
                try {
                    // Only IOException is handled, and only by printing it; the click has no other
                    // effect.
                    Desktop.getDesktop().browse(URI.create("http://www.exemplo.example"));
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        });

        jComboBoxGerarOuReplace.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // Fires for both the deselected and the selected item; the recomputation gives the
                // same result each time, so a double call does no harm.
                atualizaAtivacaoDosCamposBaseadosNaComboBoxGeraOuReplace();
            }
        });

        // JFrame notifies windowClosing listeners before it applies EXIT_ON_CLOSE, so the settings
        // are saved before the process exits. A failure shows a dialog, and the window still
        // closes after it.
        telaPrincipal.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                super.windowClosing(e);

                try {
                    telaPrincipal.gravaConfigs();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    JOptionPane.showMessageDialog(telaPrincipal, e2.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        addListenersTelaAbstrata();

    }

    /**
     * Generate mode uses the count field and the one-per-line checkbox; replace mode ignores both,
     * so they are disabled. While PROCESSAR runs, btnOk is disabled, and so are they.
     */
    private static void atualizaAtivacaoDosCamposBaseadosNaComboBoxGeraOuReplace() {
        // Generate mode needs the count and checkbox, but only when not busy, which btnOk's state
        // tells; replace mode never uses them.
        if (jComboBoxGerarOuReplace.getSelectedIndex() == 0) {
            textFieldCampo2.setEnabled(btnOk.isEnabled());
            jCheckBoxLinha.setEnabled(btnOk.isEnabled());
        } else if (jComboBoxGerarOuReplace.getSelectedIndex() == 1) {
            textFieldCampo2.setEnabled(false);
            jCheckBoxLinha.setEnabled(false);
        }

    }

    public static void main(String args[]) {

        // Criando e mostrando a tela
        telaPrincipal = new TelaPrincipal();
        if (telaPrincipal.REDIRECIONA_SYSTEM_OUT_NO_TEXT_AREA_DA_TELA) {
            System.setOut(new PrintStream(systemOutEscreveNoTextArea, true));
        }
        telaPrincipal.setVisible(true);

        addListeners(); // Adicionando listeners:
        try {// Carregando as configuracoes iniciais da tela (Carrega combo e primeira configuracao)
            // Loads the saved combo and the first configuration through the inherited code; on
            // failure a dialog with no parent is shown, and the window stays usable with its
            // defaults.
            telaPrincipal.carregaConfigs();
            atualizaAtivacaoDosCamposBaseadosNaComboBoxGeraOuReplace();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
        }

        atualizaTamanhoTela();

        // Enables every input; the following call then disables the count and checkbox again if
        // replace mode was loaded.
        mostraLoading(false);

        atualizaAtivacaoDosCamposBaseadosNaComboBoxGeraOuReplace();
    }

    private static String getHelpMessage() {
        StringBuffer sb = new StringBuffer();
        sb.append("\r\n");
        sb.append("GeraPreencheSequenciasAHT\r\n");
        sb.append("\r\n");
        sb.append("Dado um texto assim:\r\n");
        sb.append("data#N#.setOnFocusChangeListener(new ChangeListener(data#N#, nome#N#, endereco#N# desc#N-1#, idade#N+1#, this));\r\n");
        sb.append("\r\n");
        sb.append("o programa substitui os #N# por numeros\r\n");
        sb.append("\r\n");
        sb.append("Isso eh util para casos em que precisamos repetir o mesmo codigo de, por exemplo, uma chamada de metodo,\r\n");
        sb.append("apenas alterando o parametro do metodo por um outro parametro cujo nome siga um padrao e um numero\r\n");
        sb.append("\r\n");
        sb.append("\r\n");
        sb.append("Duvidas ou sugestões: e-mail-me: usuario1@exemplo.example - fulano@servidor.example\r\n");
        sb.append("\r\n");
        sb.append("Programa Fulano - Fulano de Tal - V6.0 - 12-08-2017");
        sb.append("\r\n");

        return sb.toString();
    }

    /**
     * Reads the start N, count and both combo indices, builds the whole result in a buffer and
     * only then writes it to the output area. In generate mode the same template is parsed count
     * times; in replace mode each template line is parsed once. After each line, N is advanced by
     * the increment mode using maiorNumero left by the parser. For example, with template "a#N#
     * b#N+2#", start 5, count 2: mode 0 gives "a5 b7", "a6 b8"; mode 1 gives "a5 b7", "a8 b10";
     * mode 2 gives "a5 b7", "a7 b9".
     */
    static void geraSaidaProcessada() {
        int nInicial = 1;
        if ((textFieldCampo1.getText() != null) && !textFieldCampo1.getText().trim().equals("")) {
            try {
                // An unparsable start value only prints a stack trace, and N stays 1; for example,
                // "abc" gives 1.
                nInicial = Integer.parseInt(textFieldCampo1.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int qtdDeLinhasRepeticoes = 10;
        if ((textFieldCampo2.getText() != null) && !textFieldCampo2.getText().trim().equals("")) {
            try {
                // Same fallback for the count: "x" leaves 10.
                qtdDeLinhasRepeticoes = Integer.parseInt(textFieldCampo2.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String template = textAreaTemplate.getText();
        Date date = new Date();
        System.out.println("");
        System.out.println(date);

        System.out.println("");
        int tipoDeIncremento = jComboBoxN.getSelectedIndex();
        if (tipoDeIncremento == 0) {
            System.out.println("Escolhido Opcao 1 = N proxima linha = N_da_linha_anterior + 1 (Incrementa N em cada nova linha existente)");
        }
        if (tipoDeIncremento == 1) {
            System.out.println("Escolhido Opcao 2 = N proxima linha = Maior_N_da_linha_Anterior + 1 (Utilizar o maior N da linha anterior mais 1)");
        }
        if (tipoDeIncremento == 2) {
            System.out.println("Escolhido Opcao 3 = Maior_N_da_linha_Anterior (NÃO Incrementa Numero N, utiliza o maior N da linha anterior)");
        }

        System.out.println("");
        System.out.println("");

        String manipuladoNovo = template;
        String manipuladoVelho = template;
        StringBuffer stringBuffer = new StringBuffer();
        // Both shared statics are reset on every run, so the numbering never continues from an
        // earlier press of PROCESSAR.
        indiceAtualizadoN = nInicial;
        maiorNumero = 0;

        if (jComboBoxGerarOuReplace.getSelectedIndex() == 0) {
            for (int i = 0; i < qtdDeLinhasRepeticoes; i++) {
                System.out.println("...Processando linha numero " + i);
                System.out.println(".........N=" + indiceAtualizadoN);

                // Each copy is parsed from the unchanged template, never from the previous result.
                manipuladoVelho = template;

                manipuladoNovo = parseEreplaceAllUmaLinhaSEMQuebraDeLinha(manipuladoVelho);

                stringBuffer.append(manipuladoNovo);
                if (jCheckBoxLinha.isSelected()) {
                    stringBuffer.append("\r\n");
                }

                // Se incremento do N for a partir do numero da linha anterior
                if (tipoDeIncremento == 0) {
                    indiceAtualizadoN++;
                } else if (tipoDeIncremento == 1) {
                    indiceAtualizadoN = maiorNumero + 1;
                } else { // (tipoDeIncremento == 2)
                    indiceAtualizadoN = maiorNumero;
                }
                System.out.println("");
            }
        } else { // REPLACE N POR NUMEROS SEPARADOS POR QUEBRA DE LINHA
            try {
                // getBytes and InputStreamReader both use the platform default charset. readLine
                // splits on \n, \r or \r\n, and every line, the last included, is written back
                // ending in \r\n; an empty template yields no lines.
                InputStream inputStream = new ByteArrayInputStream(template.getBytes());
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                for (String umaLinha = bufferedReader.readLine(); umaLinha != null; umaLinha = bufferedReader.readLine()) {
                    manipuladoNovo = parseEreplaceAllUmaLinhaSEMQuebraDeLinha(umaLinha);
                    stringBuffer.append(manipuladoNovo + "\r\n");

                    // Se incremento do N for a partir do numero da linha anterior
                    if (tipoDeIncremento == 0) {
                        indiceAtualizadoN++;
                    } else if (tipoDeIncremento == 1) {
                        indiceAtualizadoN = maiorNumero + 1;
                    } else { // (tipoDeIncremento == 2)
                        indiceAtualizadoN = maiorNumero;
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        // setText discards any earlier output before the new result is appended.
        textArea.setText("//- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  \r\n");
        textArea.append(stringBuffer.toString());
    }

    /** Parsea e substitui os tokens #N#, #N+x# e #N-x# da string a ser manipulada
     * pelos numeros calculados a partir de indiceAtualizadoN, atualizando maiorNumero.
     * @param stringASerManipulada
     * @return a string com os tokens substituidos
     */
    private static String parseEreplaceAllUmaLinhaSEMQuebraDeLinha(String stringASerManipulada) {
        Map<String, String> mapDePara = new HashMap<String, String>();
        int tipoDeIncremento = jComboBoxN.getSelectedIndex();

        // Modes 0 and 2 measure the largest value within this line only. Mode 1 keeps the value
        // from the previous line of this run until a token here replaces it.
        if (tipoDeIncremento == 0 || tipoDeIncremento == 2) {
            maiorNumero = 0;
        }

        // Every index is tested; getCharSeExiste returns a space past the end, so looking ahead up
        // to four characters near the end never throws.
        for (int i = 0; i < stringASerManipulada.length(); i++) {
            if (getCharSeExiste(stringASerManipulada, i) == '#' && (getCharSeExiste(stringASerManipulada, i + 1) == 'N')) {

                if (getCharSeExiste(stringASerManipulada, i + 2) == '#') {
                    // Repeated #N# tokens put the same value again, so the map keeps a single
                    // entry.
                    mapDePara.put("#N#", String.valueOf(indiceAtualizadoN));
                    // A larger #N+x# value read earlier on this line is kept.
                    if (indiceAtualizadoN > maiorNumero || stringASerManipulada.lastIndexOf("#N+", i) < 0) {
                        maiorNumero = indiceAtualizadoN;
                    }
                } else if (getCharSeExiste(stringASerManipulada, i + 2) == '+' || getCharSeExiste(stringASerManipulada, i + 2) == '-') {

                    // The offset has one digit, or two when the character after the first digit is
                    // not '#'; for example, #N+7# reads 7 and #N+12# reads 12.
                    int somador = 0;
                    char n1 = getCharSeExiste(stringASerManipulada, i + 3);
                    char n2 = '0';
                    if (getCharSeExiste(stringASerManipulada, i + 4) != '#') {
                        n2 = getCharSeExiste(stringASerManipulada, i + 4);

                        if (getCharSeExiste(stringASerManipulada, i + 2) == '+') {
                            // Integer.parseInt throws NumberFormatException when the characters
                            // are not digits; it is not caught here, so the caller decides what
                            // happens.
                            somador = Integer.parseInt(String.valueOf(n1) + String.valueOf(n2));
                            // '+' is escaped because replaceAll treats the key as a regex; '-'
                            // outside a character class is literal, so the minus keys need no
                            // escape.
                            String de = "#N\\+" + String.valueOf(n1) + String.valueOf(n2) + "#";
                            mapDePara.put(de, String.valueOf(indiceAtualizadoN + somador));
                            if ((indiceAtualizadoN + somador) > maiorNumero) {
                                maiorNumero = indiceAtualizadoN + somador;
                            }
                        } else if (getCharSeExiste(stringASerManipulada, i + 2) == '-') {
                            somador = Integer.parseInt(String.valueOf(n1) + String.valueOf(n2));
                            String de = "#N-" + String.valueOf(n1) + String.valueOf(n2) + "#";
                            // Minus tokens never change maiorNumero, so they don't affect the next
                            // N in modes 1 and 2.
                            mapDePara.put(de, String.valueOf(indiceAtualizadoN - somador));
                        }
                    } else { // eh um numero N so
                        if (getCharSeExiste(stringASerManipulada, i + 2) == '+') {
                            somador = Integer.parseInt(String.valueOf(n1));
                            String de = "#N\\+" + String.valueOf(n1) + "#";
                            mapDePara.put(de, String.valueOf(indiceAtualizadoN + somador));
                            if ((indiceAtualizadoN + somador) > maiorNumero) {
                                maiorNumero = indiceAtualizadoN + somador;
                            }
                        } else if (getCharSeExiste(stringASerManipulada, i + 2) == '-') {
                            somador = Integer.parseInt(String.valueOf(n1));
                            String de = "#N-" + String.valueOf(n1) + "#";
                            mapDePara.put(de, String.valueOf(indiceAtualizadoN - somador));
                        }
                    }
                }
            }
        }

        // The values are plain decimal integers, so replaceAll never meets the '$' or '\' that are
        // special in a replacement string.
        Set<String> set = mapDePara.keySet();

        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            String chave = iterator.next();
            String valor = mapDePara.get(chave);
            System.out.println("Chave=" + chave + " / Valor=" + valor);
            stringASerManipulada = stringASerManipulada.replaceAll(chave, valor);
        }

        return stringASerManipulada;
    }

    /**
     * Gives a space for any index at or past the end, so callers can look ahead without bounds
     * checks; the callers only pass non-negative indices.
     */
    private static char getCharSeExiste(String string, int indice) {
        if (indice < string.length())
            return string.charAt(indice);
        else
            return ' ';
    }
}
