/*
 * Stand-in for the outside mail library that ErrorReportListener imports and no registry serves:
 * a plain text message, built as a JavaMail MimeMessage.
 */
package android.mail;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public final class MailMessage {

	private final String from, subject, body;
	private final String[] to;

	public MailMessage(String from, String[] to, String subject, String body) {
		this.from = from;
		this.to = to;
		this.subject = subject;
		this.body = body;
	}

	public MimeMessage build(Session session) throws MessagingException {
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(from));
		for (String address : to) {
			message.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
		}
		message.setSubject(subject, "UTF-8");
		message.setText(body, "UTF-8");
		return message;
	}
}
