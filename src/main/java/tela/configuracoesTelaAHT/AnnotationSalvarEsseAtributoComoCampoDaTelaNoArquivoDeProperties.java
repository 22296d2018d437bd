package tela.configuracoesTelaAHT;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation que pode ser usada em atributos de managed Bean de formularios.
 * Deve ser usada em atributos que voce queira obter/recuperar a informacao do atributo em tempo de 'Run Time'.
 * Esta informacao pode ser usada pra que na utilizacao da tela, o valor deste atributo possa ser salvo e recuperado futuramente em runtime
 * Isso pode ser feito criando uma estrutura de reflexao que capture todos os atributos da classe e adicionados a um arquivo propertie a partir do momento
 * que estiverem marcados com a Annotation @AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface AnnotationSalvarEsseAtributoComoCampoDaTelaNoArquivoDeProperties {

}
