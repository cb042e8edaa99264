// Stands in for Firebase In-App Messaging's model classes under their obfuscated names (not
// served): InAppMessage, BannerMessage, CardMessage, ImageOnlyMessage, ModalMessage, ImageData.
package K3

typealias i_2 = app.inappmessage.DelayedReadTask
typealias c_2 = app.inappmessage.BannerMessage
typealias f_2 = app.inappmessage.CardMessage
typealias h_2 = app.inappmessage.ImageOnlyMessage
typealias j_2 = app.inappmessage.ModalMessage
typealias g = app.inappmessage.MessageContent
