package lorneTec.telaLorneTec;

import java.awt.TextArea;
import java.io.OutputStream;

/**
 * OutputStream que escreve no TextArea da tela o texto que for impresso nele.
 * Os bytes sao convertidos com o charset padrao, o mesmo de um PrintStream
 * criado sem charset, para que os acentos cheguem intactos.
 */
public class SystemOutEscreveNoTextArea extends OutputStream {

	private TextArea textArea;

	public SystemOutEscreveNoTextArea(TextArea textArea) {
		this.textArea = textArea;
	}

	@Override
	public void write(int b) {
		write(new byte[] { (byte) b }, 0, 1);
	}

	@Override
	public void write(byte[] b, int off, int len) {
		textArea.append(new String(b, off, len));
	}
}
