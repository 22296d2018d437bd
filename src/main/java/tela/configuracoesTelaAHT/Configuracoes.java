package tela.configuracoesTelaAHT;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.swing.JComboBox;

public class Configuracoes {

	/**
	 * Both file names are relative paths, so they resolve against the process working directory,
	 * not the class location.
	 */
	private static String FILE_NAME_COMBO = "salvaCamposDaTelaCombo.properties";
	private static String FILE_NAME_PROPERTIES = "salvaCamposDaTela.properties";
	private static final String SEPARADOR = ".";

	public static File fileProperties = new File(FILE_NAME_PROPERTIES);
	private static File fileCombo = new File(FILE_NAME_COMBO);
	/**
	 * These two tables are static and shared. Each load() merges the file into what is already
	 * held, and nothing clears them, so a later store() also writes back keys that earlier loads
	 * left in memory.
	 */
	private static Properties properties = new Properties();
	private static Properties propertiesCombo = new Properties();

	public Configuracoes() {
	}

	/**
	 * Grava nos arquivos de properties os valores padrao pre definidos
	 * para serem carregados na combo.
	 */
	private static void adicionaCamposPreDefinidosNaListaDeSaves() {
		// SAVE FIXO 1 PARA A COMBO
		String finalDeLinha = "\r\n";

		// One bean is reused for both presets. Each save reads its fields at call time, so the
		// second preset overwrites the first in memory only, not in the files.
		MbTelaCampos mbTelaCamposPreDefinido = new MbTelaCampos();
		mbTelaCamposPreDefinido.setCampo1DaTela("2");
		mbTelaCamposPreDefinido.setCampo2DaTela("0");
		mbTelaCamposPreDefinido
				.setCampo3DaTela("MODELO 2: <ITEM_MENU NOME=\"Analise de Credito\"            ORDEM=\"#N#\" CONTROLEACESSO=\"AC_09403_#N+5#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Antilavagem\"                       ORDEM=\"#N#\" CONTROLEACESSO=\"AL_10279_#N+2#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Boletagem de Ativos\"        ORDEM=\"#N#\" CONTROLEACESSO=\"BA_09401_#N+1#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Calculo de Rating\"             ORDEM=\"#N#\" CONTROLEACESSO=\"CR_09413_#N+3#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Central de Risco\"               ORDEM=\"#N#\" CONTROLEACESSO=\"NC_09412_#N+4#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Central Negocios\"             ORDEM=\"#N#\" CONTROLEACESSO=\"CN_10297_#N-1#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Cheques\"                            ORDEM=\"#N#\" CONTROLEACESSO=\"CH_09416_#N+2#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Classificador de Risco\"   ORDEM=\"#N#\" CONTROLEACESSO=\"RC_11072_#N+1#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Cobranca\"                           ORDEM=\"#N#\" CONTROLEACESSO=\"CB_09415_#N+5#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Contab. Gerencial\"            ORDEM=\"#N#\" CONTROLEACESSO=\"CG_10300_#N-3#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Contas a Pagar\"                ORDEM=\"#N#\" CONTROLEACESSO=\"CP_10050_#N+100#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Contas Correntes\"            ORDEM=\"#N#\" CONTROLEACESSO=\"CC_10301_#N+8#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Controle de Acesso\"         ORDEM=\"#N#\" CONTROLEACESSO=\"CA_09420_#N+7#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Gestao de Contratos\"       ORDEM=\"#N#\" CONTROLEACESSO=\"GT_11483_#N+10#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"InfoCheques\"                     ORDEM=\"#N#\" CONTROLEACESSO=\"IC_10309_#N-5#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Leasing\"                             ORDEM=\"#N#\" CONTROLEACESSO=\"LE_09405_#N+5#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Operacoes de Credito\"    ORDEM=\"#N#\" CONTROLEACESSO=\"OC_10310_#N-2#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Operacoes de Varejo\"      ORDEM=\"#N#\" CONTROLEACESSO=\"OV_09407_#N-6#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Renda Fixa\"                        ORDEM=\"#N#\" CONTROLEACESSO=\"RF_10311_#N+2#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Repasses\"                         ORDEM=\"#N#\" CONTROLEACESSO=\"RP_09406_#N-2#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Risco Operacional\"          ORDEM=\"#N#\" CONTROLEACESSO=\"RO_10313_#N+5#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Tesouraria\"                        ORDEM=\"#N#\" CONTROLEACESSO=\"TS_10315_#N-1#\" />"
						+ finalDeLinha
						+ "<ITEM_MENU NOME=\"Trilha de Auditoria\"           ORDEM=\"#N#\" CONTROLEACESSO=\"TA_09920_#N+15#\" />\""
						+ finalDeLinha);
		mbTelaCamposPreDefinido.setComboN("0");
		mbTelaCamposPreDefinido.setComboGerarOuReplace("1");

		try {
			// The first 49 characters of campo3 serve as both the group prefix and the combo
			// description. substring throws if the text is shorter than 49 characters, and both
			// preset texts are longer.
			String chave = mbTelaCamposPreDefinido.getCampo3DaTela()
					.substring(0, 49);
			// saveConfigs also adds this prefix to the combo file through saveGrupoComboConfigs.
			// After both presets run, "comboSelecionada" holds the second preset's key.
			saveConfigs(
					mbTelaCamposPreDefinido,
					"Configuracoes dos campos da tela usados pelas ultimas vezes"
							+ finalDeLinha
							+ " "
							+ finalDeLinha
							+ "Ultimas Configuracoes recuperadas atraves da Combo da Tela "
							+ finalDeLinha + "by Carlos Ficticio", chave,
					chave);
		} catch (Exception e) {
			e.printStackTrace();

		}

		// SAVE FIXO 2 PARA A COMBO
		mbTelaCamposPreDefinido.setCampo1DaTela("3");
		mbTelaCamposPreDefinido.setCampo2DaTela("5");
		mbTelaCamposPreDefinido
				.setCampo3DaTela("MODELO 1: data#N#.setOnFocusChangeListener(new ChangeListener(data#N#, nome#N+4#, endereco#N+2# desc#N-1#, idade#N+3#, this));");
		mbTelaCamposPreDefinido.setComboN("0");
		mbTelaCamposPreDefinido.setComboGerarOuReplace("0");
		try {
			String chave = mbTelaCamposPreDefinido.getCampo3DaTela()
					.substring(0, 49);
			saveConfigs(
					mbTelaCamposPreDefinido,
					"Configuracoes dos campos da tela usados pelas ultimas vezes"
							+ finalDeLinha
							+ " "
							+ finalDeLinha
							+ "Ultimas Configuracoes recuperadas atraves da Combo da Tela "
							+ finalDeLinha + "by Carlos Ficticio", chave,
					chave);
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Reverse lookup from a combo description to its prefix key. Key order follows the Hashtable,
	 * so with duplicate descriptions any one of the matching keys may be returned. Returns "" when
	 * nothing matches.
	 */
	private static String getChaveAPartirDoItemSelecionadoNaCombo(
			String itemSelecionadoNaCombo) throws IOException {
		// Carrega o propertie de saveCombo
		if (!fileCombo.exists()) {
			// cria o arquivo vazio
			fileCombo.createNewFile();

			// Insere as entradas fixas para a combo.
			adicionaCamposPreDefinidosNaListaDeSaves();
		}

		FileReader fileReaderCombo = new FileReader(fileCombo);
		propertiesCombo.load(fileReaderCombo);
		fileReaderCombo.close();
		Enumeration enumeration = propertiesCombo.keys();
		String chave = "";
		String valor = "";
		while (enumeration.hasMoreElements()) {
			chave = (String) enumeration.nextElement();
			valor = (String) propertiesCombo.get(chave);
			// Se o valor for o item selecionado na combo, retorna a chave
			if (valor.equalsIgnoreCase(itemSelecionadoNaCombo)) {
				return chave;
			}
		}
		return "";

	}

	/**
	 * Carrega as configuracoes do arquivo properties nos atributos String
	 * anotados do objeto. Se houver item selecionado na combo, ele eh usado
	 * como prefixo das chaves lidas.
	 * 
	 * @param object
	 * @param itemSelecionadoNaCombo
	 * @throws Exception
	 */
	public static void loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(
			Object object, String itemSelecionadoNaCombo) throws Exception {
		try {
			// A non-blank selection reads keys of the form "prefix.fieldName". A null or blank
			// selection, including the leading empty combo item, reads the plain "fieldName" keys
			// from the last save.
			String chavePrefixoSomenteParaGrupoCombo = itemSelecionadoNaCombo;
			Class cls = object.getClass();
			// getDeclaredFields covers only the object's own class, so annotated fields inherited
			// from a superclass are neither loaded nor saved.
			Field[] camposDaTela = cls.getDeclaredFields();

			if (fileProperties.exists()) {
				FileReader fileReader = new FileReader(fileProperties);
				properties.load(fileReader);
				for (int i = 0; i < camposDaTela.length; i++) {
					camposDaTela[i].setAccessible(true);
					AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties annotationSalvarEsseAtributo = camposDaTela[i]
							.getAnnotation(AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.class);
					if (annotationSalvarEsseAtributo != null
							&& camposDaTela[i].getType() == String.class) {
						String lido;
						if (chavePrefixoSomenteParaGrupoCombo != null
								&& !chavePrefixoSomenteParaGrupoCombo.trim()
										.equals("")) {
							// le o valor do grupo saveCombo do field
							lido = properties.getProperty(chavePrefixoSomenteParaGrupoCombo + SEPARADOR + camposDaTela[i].getName());
						} else {
							// getProperty returns null for a missing key, so a field with no saved
							// entry is set to null, not left unchanged.
							lido = properties.getProperty(camposDaTela[i]
									.getName());
						}
						camposDaTela[i].set(object, lido);
					}
				}
				fileReader.close();
			}
			// se nao existir o arquivo de propertie entao cria e add string vazia em tudo.
			else {
				// With no file yet, annotated fields are blanked to "" instead of null.
				fileProperties.createNewFile();
				limpaConteudoDosAtributosDoManagedBeanTelaCamposComBranco(object);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(
					"Erro ao carregar configuracoes salvas da tela - "
							+ e.getMessage());

		}
	}

	/**
	 * Salva no arquivo properties pre definido os valores de todos os
	 * atributos String do objeto anotados com
	 * AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.
	 * 
	 * @param object
	 *            Objeto que sera analisado os campos
	 * @param comentarioNoArquivoDeConfigSalvo
	 * @param chavePrefixo
	 *            Prefixo das chaves do grupo salvo
	 * @param descricaoComboSaveItemSelecionadoNaCombo
	 * @throws Exception
	 * 
	 */
	public static void saveConfigs(Object object,
			String comentarioNoArquivoDeConfigSalvo, String chavePrefixo,
			String descricaoComboSaveItemSelecionadoNaCombo) throws Exception {
		try {
			// A null prefix makes the whole method do nothing. A blank prefix still writes keys
			// that start with the separator but adds no combo entry.
			if (chavePrefixo != null) {
				if (!fileProperties.exists()) {
					fileProperties.createNewFile();
				}

				// Carrega o arquivo de properties informado
				FileReader fileReader = new FileReader(fileProperties);
				// The file must be read before the FileWriter below is opened, because opening it
				// truncates the file.
				properties.load(fileReader);

				fileReader.close();

				// Capturar a classe do objeto via reflection
				Class cls = object.getClass();
				// Capturar os atributos da classe via reflexion
				Field[] camposDaTela = cls.getDeclaredFields();

				for (int i = 0; i < camposDaTela.length; i++) {
					camposDaTela[i].setAccessible(true); // Deixa o atributo
					// publico e analisavel
					// via AnnotationField
					AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties annotationSalvarEsseAtributo = camposDaTela[i]
							.getAnnotation(AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.class);
					if (annotationSalvarEsseAtributo != null
							&& camposDaTela[i].getType() == String.class) {
						// Properties rejects null values, so every annotated field and the
						// description must be non-null here. Otherwise put throws and the
						// exception is rethrown wrapped.
						String campo = (String) camposDaTela[i].get(object); // pega
																				// o
																				// valor
																				// do
																				// atributo
																				// string
																				// e
																				// põe
																				// em
																				// 'campo'
						properties.put(camposDaTela[i].getName(), campo); // grava
																			// (ou
																			// sobrescreve)
																			// entrada
																			// do
																			// field
																			// analisado.
						// grava grupo saveCombo dos fields salvos
						properties.put(
								chavePrefixo + SEPARADOR
										+ camposDaTela[i].getName(), campo);

					}
				}
				// Grava o último item selecionado da combo
				properties.put("comboSelecionada",
						descricaoComboSaveItemSelecionadoNaCombo);

				// Abre um outputstream pra salvar o conteudo do arquivo
				FileWriter fileWriter = new FileWriter(fileProperties);

				// Escreve no arquivo de propertie todos seus elementos
				properties.store(fileWriter,
						comentarioNoArquivoDeConfigSalvo);

				// fecha o escritor de arquivos
				fileWriter.flush();
				fileWriter.close();

				// The combo entry is written with the prefix as both key and description. The
				// description parameter only reaches "comboSelecionada".
				if (chavePrefixo != null && !chavePrefixo.trim().equals("")) {
					// Grava saves combo da tela
					saveGrupoComboConfigs(comentarioNoArquivoDeConfigSalvo,
							chavePrefixo, chavePrefixo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(
					"Erro ao gravar configuracoes da tela \r\n\r\nMensagem Do Erro:\r\n "
							+ e.getMessage());
		}
	}

	/**
	 * Grava Saves na combo.
	 * 
	 * @param comentarioNoArquivoDeConfigSalvo
	 * @param chavePrefixo
	 * @param descricaoComboSave
	 * @throws IOException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 */
	private static void saveGrupoComboConfigs(
			String comentarioNoArquivoDeConfigSalvo, String chavePrefixo,
			String descricaoComboSave) throws IOException,
			IllegalArgumentException, IllegalAccessException {
		// Carrega o propertie de saveCombo
		if (!fileCombo.exists()) {
			fileCombo.createNewFile();
		}
		FileReader fileReaderCombo = new FileReader(fileCombo);
		propertiesCombo.load(fileReaderCombo);

		// Se nao existir insere; uma entrada existente nunca eh sobrescrita.
		if (!propertiesCombo.containsKey(chavePrefixo)) {

			propertiesCombo.put(chavePrefixo, descricaoComboSave);
		}
		// Grava as descricoes da combo no arquivo

		FileWriter fileWriterCombo = new FileWriter(fileCombo);
		propertiesCombo
				.store(fileWriterCombo,
						"FomatoSalvo: "
								+ "\r\n"
								+ "CHAVE_PREFIXO_DOS_SAVES = DESCRICAO_EXIBIDA_NA_COMBO"
								+ "\r\n" + comentarioNoArquivoDeConfigSalvo);
		fileReaderCombo.close();
		fileWriterCombo.flush();
		fileWriterCombo.close();

	}

	/**
	 * Apaga as configuracoes do objeto passado. No arquivo properties
	 * informado.
	 * 
	 * @param object
	 * @param itemSelecionadoNaCombo
	 * @param comentarioNoArquivoDeConfigSalvo
	 * @throws Exception
	 */
	public static void deleteConfig(Object object,
			String itemSelecionadoNaCombo,
			String comentarioNoArquivoDeConfigSalvo) throws Exception {
		try {
			// When the description is not found, the prefix is "". The loop then removes the plain
			// keys and any ".fieldName" keys.
			String chavePrefixo = getChaveAPartirDoItemSelecionadoNaCombo(itemSelecionadoNaCombo);

			// DELETAR ENTRADA NA COMBO
			deleteConfigCombo(chavePrefixo, comentarioNoArquivoDeConfigSalvo);

			// Carrega o arquivo de propertie de campos da Tela informado
			FileReader fileReader = new FileReader(fileProperties);
			properties.load(fileReader);

			fileReader.close();

			// Capturar a classe do objeto via reflection
			Class cls = object.getClass();
			// Capturar os atributos da classe via reflexion
			Field[] camposDaTela = cls.getDeclaredFields();

			for (int i = 0; i < camposDaTela.length; i++) {
				camposDaTela[i].setAccessible(true); // Deixa o atributo
														// publico e analisavel
														// via AnnotationField
				AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties annotationSalvarEsseAtributo = camposDaTela[i]
						.getAnnotation(AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.class);
				if (annotationSalvarEsseAtributo != null
						&& camposDaTela[i].getType() == String.class) {
					// apaga saves individuais da tela
					properties.remove(camposDaTela[i].getName());
					// apaga saves do grupo da tela
					properties
							.remove(chavePrefixo + "." + camposDaTela[i].getName());
				}
			}

			properties.remove(chavePrefixo);

			FileWriter fileWriter = new FileWriter(fileProperties);
			// Escreve no arquivo de propertie todos seus elementos
			properties.store(fileWriter, comentarioNoArquivoDeConfigSalvo);
			fileWriter.flush();
			fileWriter.close();

		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(
					"Erro ao excluir configuracoes salvas da tela - "
							+ e.getMessage());
		}
	}

	/**
	 * Deleta Config do grupo da Combo.
	 * 
	 * @param chavePrefixo
	 * @param comentarioNoArquivoDeConfigSalvo
	 * @throws IOException
	 */
	private static void deleteConfigCombo(String chavePrefixo,
			String comentarioNoArquivoDeConfigSalvo) throws IOException {
		// Carrega o propertie de saveCombo
		if (!fileCombo.exists()) {
			fileCombo.createNewFile();
		}
		FileReader fileReaderCombo = new FileReader(fileCombo);
		propertiesCombo.load(fileReaderCombo);

		// Remove a entrada e atualiza o arquivo de propertie de nome de grupo
		// save
		propertiesCombo.remove(chavePrefixo);

		FileWriter fileWriterCombo = new FileWriter(fileCombo);
		propertiesCombo.store(fileWriterCombo,
				comentarioNoArquivoDeConfigSalvo);

		fileReaderCombo.close();
		fileWriterCombo.flush();
		fileWriterCombo.close();

	}

	/**
	 * Le o propertie da combo e transforma em uma lista de descricoes para
	 * utilizacao em uma combo. O primeiro item eh vazio.
	 * 
	 * @return
	 * @throws IOException
	 */
	public static List getListaParaCombo() throws IOException {
		List lista = new ArrayList();
		// The leading empty item lets the user pick no group, which makes loading use the plain
		// keys. The remaining items come in Hashtable key order, not insertion order.
		lista.add("");
		// Carrega o propertie de nome de grupo save
		if (!fileCombo.exists()) {
			// cria o arquivo vazio
			fileCombo.createNewFile();

			// Insere as entradas fixas para a combo.
			adicionaCamposPreDefinidosNaListaDeSaves();
		}

		FileReader fileReaderCombo = new FileReader(fileCombo);
		propertiesCombo.load(fileReaderCombo);
		fileReaderCombo.close();
		Enumeration enumeration = propertiesCombo.keys();
		String lido = "";
		while (enumeration.hasMoreElements()) {
			lido = (String) enumeration.nextElement();

			lido = (String) propertiesCombo.get(lido);
			lista.add(lido);

		}
		return lista;

	}

	/**
	 * Sets every annotated String field to "". Fields of other types and unannotated fields are
	 * left unchanged.
	 */
	public static void limpaConteudoDosAtributosDoManagedBeanTelaCamposComBranco(
			Object object) throws IllegalArgumentException,
			IllegalAccessException {
		// Capturar a classe do objeto via reflection
		Class cls = object.getClass();
		// Capturar os atributos da classe via reflexion
		Field[] camposDaTela = cls.getDeclaredFields();
		for (int i = 0; i < camposDaTela.length; i++) {
			camposDaTela[i].setAccessible(true); // Deixa o atributo publico e
													// analisavel via
													// AnnotationField
			AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties annotationSalvarEsseAtributo = camposDaTela[i]
					.getAnnotation(AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties.class);
			if (annotationSalvarEsseAtributo != null) {

				// somente atualiza caso o tipo do campo for String.
				if (camposDaTela[i].getType() == String.class) {
					camposDaTela[i].setAccessible(true);
					camposDaTela[i].set(object, "");
				}
			}
		}
	}

	/**
	 * Recarrega os campos do objeto a partir do item selecionado na combo.
	 * 
	 * @param combo
	 * @param object
	 * @throws Exception
	 */
	public static void refreshCamposDaTelaPorCausaDaCombo(JComboBox combo,
			Object object) throws Exception {
		try {
			// A null selection, for example on an empty combo, falls through to loading the plain
			// keys.
			String selecionado = (String) combo.getSelectedItem();
			loadConfigsEConfigsGrupoComboNoManagedBeanTelaCampos(object,
					selecionado);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(
					"Erro ao atualizar campos da tela devido a seleção de novo item na combo - "
							+ e.getMessage());
		}
	}

	/**
	 * Preenche a combo com os saves e seleciona o ultimo item gravado.
	 * 
	 * @throws Exception
	 */
	public static void carregaCombo(JComboBox combo) throws Exception {
		try {
			List listaCombo = new ArrayList();
			combo.removeAllItems();
			listaCombo = getListaParaCombo();
			Iterator iterator = listaCombo.iterator();
			Object object;
			while (iterator.hasNext()) {
				 object = iterator.next();
				combo.addItem(object);
			}

			// Pega o item selecionado da combo do properties e deixa ele
			// selecionado...
			FileReader fileReader = new FileReader(fileProperties);

			properties.load(fileReader);

			fileReader.close();

			String itemSelecionadoNaComboLidoDoProperties = (String) properties
					.get("comboSelecionada");
			// "comboSelecionada" holds a prefix, and combo items are descriptions. They match
			// because saveGrupoComboConfigs stores the prefix as the description. On a
			// non-editable combo, a value missing from the list does not change the selection.
			combo.setSelectedItem(itemSelecionadoNaComboLidoDoProperties);
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(
					"Erro ao carregar configuracoes salvas da combo - "
							+ e.getMessage());

		}

	}
}
