package tela.configuracoesTelaAHT;

/**
 * 
 * Esta classe eh o mb onde serao os 'campos da tela chamada' que serao salvos.
 * Alem disso ela tambem trabalha com os campos da combo para serem salvos
 * 
 */
public class MbTelaCampos {

	/**
	 * The field name itself is the property key, both alone and after "prefix.". Renaming a field
	 * orphans values already saved under the old name.
	 */
	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String campo1DaTela;

	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String campo2DaTela;

	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String campo3DaTela;

	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String comboN;

	@AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
	private String comboGerarOuReplace;

	// esse atributo não é guardado no arquivo de property
	private String campoQueNaoSeraSalvoNoArquivoDeProperties;

	public String getCampo1DaTela() {
		return campo1DaTela;
	}

	public String getCampo2DaTela() {
		return campo2DaTela;
	}

	public String getCampo3DaTela() {
		return campo3DaTela;
	}

	public String getComboN() {
		return comboN;
	}

	public void setCampo1DaTela(String campo1DaTela) {
		this.campo1DaTela = campo1DaTela;
	}

	public void setCampo2DaTela(String campo2DaTela) {
		this.campo2DaTela = campo2DaTela;
	}

	public void setCampo3DaTela(String campo3DaTela) {
		this.campo3DaTela = campo3DaTela;
	}

	public void setComboN(String comboN) {
		this.comboN = comboN;
	}

	public String getComboGerarOuReplace() {
		return comboGerarOuReplace;
	}

	public void setComboGerarOuReplace(String comboGerarOuReplace) {
		this.comboGerarOuReplace = comboGerarOuReplace;
	}

}
