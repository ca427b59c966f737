/*
 * Stand-in for the outside mail library that ErrorReportListener imports and no registry serves:
 * an SMTP account over SSL, handing on to JavaMail.
 */
package android.mail;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

public final class SmtpAccount {

	private final String user, password, port, socketFactoryPort, host;

	public SmtpAccount(String user, String password, String port, String socketFactoryPort, String host) {
		this.user = user;
		this.password = password;
		this.port = port;
		this.socketFactoryPort = socketFactoryPort;
		this.host = host;
	}

	/** System properties named mail.*, set by a run or a test, override the given values. */
	public Session createSession() {
		Properties props = new Properties();
		props.put("mail.smtp.host", host);
		props.put("mail.smtp.port", port);
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.socketFactory.port", socketFactoryPort);
		props.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
		props.put("mail.smtp.socketFactory.fallback", "false");
		for (String name : System.getProperties().stringPropertyNames()) {
			if (name.startsWith("mail.")) {
				props.put(name, System.getProperty(name));
			}
		}
		return Session.getInstance(props, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
	}
}
