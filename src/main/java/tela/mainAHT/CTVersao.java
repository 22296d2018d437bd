/*
 * Holds a single version label constant, which is implicitly public, static and final because it
 * is declared in an interface.
 */
package tela.mainAHT;

public interface CTVersao {
    public final String VERSAO_DATA = "V6.0 - 12-08-2017";
}
