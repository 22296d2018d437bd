package lorneTec.telaLorneTec;

import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import tela.configuracoesTelaAHT.Configuracoes;
import tela.configuracoesTelaAHT.MbTelaCampos;
import tela.mainAHT.TelaPrincipal;

@SuppressWarnings("serial")
public abstract class TelaAbstrata extends JFrame {

	/* VARIAVEIS */
	public static JComboBox comboSave;
	protected static JButton btnDeletaConfig;
	protected static JLabel lblComboHistorico;
	protected JPanel painelSaveComboBotaoDelete;
	protected JPanel painelSaveDescricao;

	/**
	 * This single static frame is the target of every listener registered in
	 * addListenersTelaAbstrata.
	 */
	public static TelaPrincipal telaPrincipal;
	public MbTelaCampos mbTelaCampos;
	
	protected static JButton imageIconButtonTanaka;
	protected static JButton labelButtonTanaka;	

	public static final String COMENTARIO_DO_PROPERTIES = "Configuracoes dos campos da tela usados pelas ultimas vezes\r\n"
			+ " \r\n"
			+ "Ultimas Configuracoes recuperadas atraves da Combo da Tela \r\n"
			+ "by Joao Exemplo Silva";

	public TelaAbstrata(String titulo) throws HeadlessException {
		super(titulo);
	}

	/* -------------------------------- */
	/* ------ métodos implementados pelas subclasses -------- */
	protected abstract void atualizaCamposDaTelaAPartirDoMbTelaCampos();
	protected abstract void atualizaCamposDoMbTelaCamposAPartirDaTela();
	protected abstract String getDescricaoComboSaveItemSelecionadoNaCombo(); 
	protected abstract String getChavePrefixo();
	protected abstract void carregaConfiguracoesPersonalizadas();
	/* -------------------------------- */

	protected void montaPainelSaveComboBotaoDeleteESaveDescricao() {
		/* monta configs Salvas */
		// Delete Configuracao selecionada da Combo da Tela
		// criando um botao c/ uma imagem lixinho
		ImageIcon iconDelete = createImageIcon("/tela/img/delete.png", "Delete Config");
		// iconDelete can be null here, which leaves the button without an icon.
		btnDeletaConfig = new JButton();
		btnDeletaConfig.setIcon(iconDelete);

		// Combo - Configuracoes Salvas e Label - Historico
		comboSave = new JComboBox();
		lblComboHistorico = new JLabel("Histórico:");

		// Painel com botao, label e combo
		painelSaveComboBotaoDelete = new JPanel(new FlowLayout(FlowLayout.CENTER));
		painelSaveComboBotaoDelete.add(btnDeletaConfig);
		painelSaveComboBotaoDelete.add(lblComboHistorico);
		painelSaveComboBotaoDelete.add(comboSave);

		/* ----------------------- */

		// Painel - Selecione items da Combo como Configuracao
		painelSaveDescricao = new JPanel(new FlowLayout(FlowLayout.CENTER));	
	}

	/** Returns an ImageIcon, or null if the path was invalid. */
	protected ImageIcon createImageIcon(String path, String description) {
		// A path starting with "/" is resolved from the classpath root rather than from this
		// class's package.
		URL imgURL = getClass().getResource(path);
		if (imgURL != null) {
			return new ImageIcon(imgURL, description);
		} else {
			System.err.println("Couldn't find file: " + path);
			return null;
		}
	}

	protected void refreshCamposDaTelaPorCausaDaCombo() throws Exception {
		/* atualizacao dos campos de acordo com a Combo de Config de Telas */
		Configuracoes.refreshCamposDaTelaPorCausaDaCombo(comboSave, mbTelaCampos);

		// Caso eu haja apagado algum registro da combo eu preciso
		// atualizar os atributos da minha tela e para isso eu
		// coloco todos os atributos como vazio e somente os atributos
		// "Configuracao X" eu seto com uma string pré-definida.
		if (comboSave.getSelectedItem() == null || comboSave.getSelectedItem().equals("")) {
			// With no selection or an empty one, the bean is blanked and only the subclass values
			// are put back.
			Configuracoes.limpaConteudoDosAtributosDoManagedBeanTelaCamposComBranco(this.mbTelaCampos);
			this.carregaConfiguracoesPersonalizadas();
		}
		/* ---------------------------- */

		/*
		 * Atualiza a tela para que pegue valores atualizados que estao dentro do
		 * managedBeanTelaCampos
		 */
		atualizaCamposDaTelaAPartirDoMbTelaCampos();
	}

	public void carregaCombo() throws Exception {
		Configuracoes.carregaCombo(comboSave);
	}

	
	/**
	 * Order matters: the base load runs first, the subclass values then override it, and only then
	 * are the combo and the screen refreshed.
	 */
	protected void carregaConfigs() throws Exception {
		Configuracoes.loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(this.mbTelaCampos, "");
		//depois - cada classe seta uma variavel dentro do managedBeanTelaCampos
		//de uma propriedade
		carregaConfiguracoesPersonalizadas();
		carregaCombo();
		atualizaCamposDaTelaAPartirDoMbTelaCampos();
	}

	/**
	 * The fields are copied into mbTelaCampos before saving so the current screen values are what
	 * gets stored. The reload afterwards puts the new entry into the combo.
	 */
	protected void gravaConfigs() throws Exception {
		atualizaCamposDoMbTelaCamposAPartirDaTela();
		Configuracoes.saveConfigs(this.mbTelaCampos, COMENTARIO_DO_PROPERTIES, getChavePrefixo(), getDescricaoComboSaveItemSelecionadoNaCombo());
		carregaConfigs();
	}

	protected void deletaConfig() throws Exception {
		// Removing the selected entry moves the selection, which fires the combo listener and
		// refreshes the fields before deleteConfig runs.
		String selecionado = (String) comboSave.getSelectedItem();
		comboSave.removeItem(selecionado);
		Configuracoes.deleteConfig(this.mbTelaCampos, selecionado, COMENTARIO_DO_PROPERTIES);
	}

    /**
     * All listeners act on the static telaPrincipal, so it must be assigned first. The combo, the delete
     * button and both author buttons must already exist, or this throws NullPointerException. Each
     * call adds another set of listeners.
     */
    protected static void addListenersTelaAbstrata() {
        comboSave.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					telaPrincipal.refreshCamposDaTelaPorCausaDaCombo();
				} catch (Exception e2) {
					e2.printStackTrace();
					JOptionPane.showMessageDialog(telaPrincipal, "Erro ao carregar os campos da tela - "+e2.getMessage(), "Erro!", JOptionPane.ERROR_MESSAGE);
				}
			}
		});
				
		btnDeletaConfig.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Nothing is deleted when there is no selection or when "MODELO" is selected.
				if (comboSave.getSelectedItem() != null && !comboSave.getSelectedItem().equals("MODELO")) {
					int resposta = JOptionPane.showConfirmDialog(telaPrincipal, "Tem certeza que deseja excluir essas \r\n"
							+ "configurações (" + comboSave.getSelectedItem() + ") dessa tela atual?", "Tem certeza?", JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE);

					if (resposta == JOptionPane.YES_OPTION) {
						try {
							telaPrincipal.deletaConfig();
						} catch (Exception e1) {
							e1.printStackTrace();
							JOptionPane.showMessageDialog(telaPrincipal, e1.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
						}
					}
				}
			}
		});

		
        labelButtonTanaka.addActionListener(new ActionListener(){
    		@Override
    		public void actionPerformed(ActionEvent arg0) {
    			try {
    				Desktop.getDesktop().browse(URI.create("http://www.autor.example"));
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}});
    	
        
		imageIconButtonTanaka.addActionListener(new ActionListener(){
    		@Override
    		public void actionPerformed(ActionEvent arg0) {
    			try {
    				Desktop.getDesktop().browse(URI.create("http://www.autor.example"));
    			} catch (IOException e) {
    				e.printStackTrace();
    			}
    		}});    	
                
    }

	/**
	 * Centers on the primary screen only; the frame is then raised by 40 pixels. For example, a
	 * 1920x1080 screen and an 800x600 frame give x = 960 - 400 = 560 and y = 540 - 300 - 40 = 200.
	 * Frames larger than the screen get negative coordinates.
	 */
	protected static void posicionaJFrameNoMeioDaScreenESetaTamanhoDoJFrame(int widthJFrame, int heightJFrame){
		/* Seta posicao do JFrame no centro do Screen */
    	Toolkit kit = Toolkit.getDefaultToolkit();
		
		// tamanho da altura e largura do screen - somente do screen principal
		Dimension tamanhoScreen = kit.getScreenSize();
		int widthScreen = tamanhoScreen.width;
		int heightScreen = tamanhoScreen.height;
		
		telaPrincipal.setSize(widthJFrame, heightJFrame);
		
		//centraliza para ficar no meio da tela:
		int newLocationX = (widthScreen/2) - (widthJFrame/2);
		int newLocationY = (heightScreen/2) - (heightJFrame/2);
		
		//essa localizacao e a partir do canto esq da tela, entao fica um pouco
		//desposicionado pois fica a esq do centro da tela
		
		//para melhorar o posicionamento eu posiciono um pouco mais acima a tela
		telaPrincipal.setLocation(newLocationX, newLocationY - 40);
	}

}
