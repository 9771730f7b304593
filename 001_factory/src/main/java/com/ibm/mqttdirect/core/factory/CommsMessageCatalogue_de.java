/*
 * Holds a fixed table of German message texts for a communications subsystem, each row pairing a
 * numeric code, written as a string, with its text. The table is built once during class
 * initialization, and the only way to reach it is the static getContents method, because the class
 * cannot be instantiated. Texts carry indexed placeholders such as {0} and {1} for a caller to
 * fill with arguments; nothing here formats, looks up or validates a message. Codes are grouped in
 * numeric ranges that share a topic; for example, every row from 3014 to 3030 describes an SSL
 * failure.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * The class extends nothing, so it is not itself a ResourceBundle. Its getContents method has the
 * name and Object[][] return shape of ListResourceBundle's contents method, so the rows are
 * already in key/value pair form.
 */
public class CommsMessageCatalogue_de {
    /**
     * Each inner array holds exactly two strings: the code at index 0 and the text at index 1. A
     * lookup must therefore match the string "1105", not the integer 1105. Codes are distinct but
     * not contiguous: 6006 is followed by 6009, and 6011, 6014 and 6015 are absent, so those codes
     * find no row. Different codes can share text; 1102 and 1107 are word for word the same, so
     * the text alone does not identify the code. Texts are kept verbatim, including the trailing
     * spaces in rows such as 6031 and 3018.
     */
    private static final String[][] catalogue =
    { { "0", "FMBD" },
        {"100" ,"Der Communication Subsystem Manager wurde erstellt."},
        {"101" ,"Der Dispatcher wurde erstellt und gestartet."},
        {"102" ,"Der Protokoll-Stack {0} wurde initialisiert."},
        {"103" ,"Der Protokoll-Stack {0} wurde gestartet. {1}"},
        {"104" ,"Der Communications Manager wird beendet."},
        {"105" ,"Der NIO Channel Manager wurde erstellt und gestartet."},
        {"106" ,"Der Dispatcher wurde gestoppt."},
        {"200" ,"Doppelt vorhandene Protokoll-Stack-Definition: {0}"},
        {"201" ,"Stack {0}: {1} ist kein Protokollanker."},
        {"202" ,"Stack {0}: {1} ist kein Protokollmodul."},
        {"203" ,"Stack {0}: Das Modul {1} wurde nicht gefunden."},
        {"204" ,"Keine fernen Listener definiert."},
        {"300" ,"Modul {0}: Der Parameter \'{1}\' fehlt. Es wird der Standardwert {2} verwendet."},
        {"301" ,"Modul {0}: Falsches Parameterformat f\u00c3\u00bcr \'{1}\'. Es wird der Standardwert {2} verwendet."},
        {"302" ,"Das Modul {0} gibt es bereits f\u00c3\u00bcr {1}."},
        {"303" ,"Ausnahme durch stornierten Schl\u00c3\u00bcssel bei nicht geblockter Ein-/Ausgabe"},
        {"304" ,"Modul {0}: Die Verbindung zu {1} wird beendet. Nach Herstellung der Verbindung wurden keine Daten empfangen."},
        {"305" ,"Modul {0}: Fehler bei der Syntaxanalyse des Pakets. Die Verbindung zu {1} wird beendet."},
        {"400" ,"Die SSL-Client-Eigenschaftendatei \'{0}\' wurde geladen."},
        {"401" ,"Die SSL-Client-Eigenschaftendatei \'{0}\' konnte nicht identifiziert werden."},
        {"1000" ,"Der Communications Manager kann nicht erstellt werden. Die Modulklassen k\u00c3\u00b6nnen nicht aufgel\u00c3\u00b6st werden."},
        {"1001" ,"Der Protokoll-Stack {0} konnte nicht gestartet werden. Der Anker ist nicht instanziierbar."}, 
        {"1002" ,"Der Protokoll-Stack {0} konnte nicht gestartet werden. Auf den Anker kann nicht zugegriffen werden."}, 
        {"1003" ,"Der Protokoll-Stack \'{0}\' wurde nicht gefunden."},
        {"1004" ,"Das Protokollmodul \'{0}\' konnte nicht instanziiert werden."},
        {"1005" ,"Die Stack-Beschreibung enth\u00c3\u00a4lt keine Module."},
        {"1006" ,"Das Modul \'{0}\' enth\u00c3\u00a4lt Parameter mit Formatfehlern."},
        {"1007" ,"Der Protokoll-Stack \'{0}\' wurde nicht gefunden oder ist nicht initialisiert."},
        {"1008" ,"Der entsprechende Protokoll-Stack f\u00c3\u00bcr das Modul {0} wurde nicht gefunden."},
        {"1009" ,"Einige Protokoll-Stacks wurden nicht gestoppt."},
        {"1010" ,"Es gibt Zombie-Threads."},
        {"1011" ,"Der Stack wurde nicht gestoppt und kann deshalb nicht bereinigt werden!"},
        {"1012" ,"Der Stack wurde bereits gestartet!"},
        {"1100" ,"Modul {0}: E/A-Fehler beim Zugriff auf die Netzschicht"},
        {"1101" ,"Das Modul {0} ist bereits gestartet."},
        {"1102" ,"Modul {0}: Der Parameter \'{1}\' fehlt."},
        {"1103" ,"Modul {0}: Der Parameter \'{1}\' hat das falsche Format."},
        {"1104" ,"Modul {0}: Unbekannte Adresse \'{1}\'"},
        {"1105" ,"Modul {0}: Zu {1} konnte keine Verbindung hergestellt werden."},
        {"1106" ,"Modul {0}: Der Socket {1} konnte nicht erstellt werden."},
        {"1107" ,"Modul {0}: Der Parameter \'{1}\' fehlt."},
        {"1108" ,"Modul {0}: Den Socket oder FIFO gibt es nicht mehr."},
        {"1109" ,"Modul {0}: Das Paket konnte nicht erstellt werden."},
        {"1110" ,"Das Modul {0} ist noch nicht initialisiert/verf\u00c3\u00bcgbar."},
        {"1111" ,"Modul {0}: Das Argument \'{1}\' fehlt."},
        {"1112" ,"Modul {0}: Unzul\u00c3\u00a4ssiger Protokollstatus"},
        {"1113" ,"Modul {0}: Unerwartetes Interrupt im Thread"},
        {"1114" ,"Modul {0}: Die Entit\u00c3\u00a4t gibt es nicht."},
        {"1115" ,"Modul {0}: Keine weiteren Ressourcen"},
        {"1116" ,"Modul {0}: Der Selektor konnte nicht erstellt werden."},
        {"1117" ,"Modul {0}: Fehler beim Registrieren eines Connection-Handlers"},
        {"1118" ,"Modul {0}: Falsches Paketformat"},
        {"1119" ,"Modul {0}: Unzul\u00c3\u00a4ssiger Status"},
        {"1120" ,"Modul {0}: E/A-Fehler beim Abrufen von Datenstr\u00c3\u00b6men"},
        {"1121" ,"Modul {0}: E/A-Fehler beim Stoppen des Akzeptierens von Verbindungen"},
        {"1122" ,"Modul {0}: E/A-Fehler beim Akzeptieren der Verbindung"},
        {"1123" ,"Es konnte kein Listener am Port {0} erstellt werden"},
        {"1124" ,"Empfangsbereit an Port {0}"},
        {"1125" ,"Empfangsbereit an Port {0} unter Verwendung der SSL"},
        {"1126" ,"Es wurde versucht, en Paket zu lesen, das gr\u00c3\u00b6\u00c3\u009fer als der verf\u00c3\u00bcgbare Hauptspeicher ist. Die Clientverbindung wird getrennt."},
        {"1127", "SSL-Problem mit dem Listener beim Port {0}: \'{1}\'.  Dieser Listener wird geschlossen." },
        {"1128", "Keystore \'{0}\' wird f\u00c3\u00bcr SSL verwendet" },

        {"1200" ,"Modul {0}: Es sind keine Eigenschaften vom Providermodul {1} verf\u00c3\u00bcgbar."},
        {"1201" ,"Modul {0}: Es wird ein zuverl\u00c3\u00a4ssiger Service vom Modul {1} erwartet."},
        {"1202" ,"Modul {0}: Es wird erwartet, dass die Pakete vom Modul {1} der Reihenfolge nach geliefert werden."},
        {"1203" ,"Modul {0}: Vom Modul {2} wird eine MTU-Gr\u00c3\u00b6\u00c3\u009fe von mindestens {1} erwartet."},
        {"3000","Modul {0}: Das Paket ist zum Senden zu gro\u00c3\u009f. {1} > {2}"},
        {"3001","Modul {0}: Es wurde ein zu gro\u00c3\u009fes Paket empfangen. {1} > {2}"},
        {"3002","Modul {0}: Die maximale Anzahl simultaner Sitzungen ({1}) ist erreicht."},
        {"3003","Modul {0}: HashTable nicht initialisiert"},
        {"3004","Modul {0}: Der serielle Port {1} wird bereits verwendet."},
        {"3005","Modul {0}: Nicht unterst\u00c3\u00bctzter Modus {1} f\u00c3\u00bcr seriellen Port"},
        {"3006","Modul {0}: Der serielle Port {1} wurde nicht gefunden."},
        {"3007","Modul {0}: Erwartet wurde ein Verbindungspaket, empfangen wurde {1}."},
        {"3008","Modul {0}: Die maximale Anzahl von \u00c3\u009cbertragungswiederholungen ({1}) ist erreicht. Der Stack wird geschlossen."},
        {"3009","Modul {0}: Die Validierung des X.509-Zertifikats ist gescheitert. {1}. Stack nicht gestartet."},
        {"3010","Modul {0}: Berechtigung gescheitert, Zugriff auf Topics verweigert. Nachrichtentyp: {1}. X.509-Info: {2}. Client-ID: {3}. Topics: {4}. Der Stack wird geschlossen."},
        {"3011","Modul {0}: Berechtigung gescheitert, Zugriff auf Topics verweigert. Nachrichtentyp: {1}. X.509-Info: {2}. Client-ID: {3}. Topics: {4}. Clientverbindung bleibt bestehen."},
        {"3012","Modul {0}: Berechtigung gescheitert. X.509-Info: {1}, Client-ID: {2}. Der Stack wird geschlossen."},
        {"3013","Modul {0}: Authentifizierung gescheitert. X.509-Info: {1}. Client-ID: {2}. Der Stack wird geschlossen."},
        {"3014","Modul {0}: Allgemeines SSL-Problem. Der Stack wird geschlossen."},
        {"3015","Modul {0}: SSL-Handshakefehler. Der Stack wird geschlossen."},
        {"3016","SSL-Initialisierung fehlgeschlagen. Keystore ist nicht verwendbar oder ist null."},
        {"3017","Modul {0}: Die SSL/TLS-Standardkonfiguration konnte nicht geladen werden. {1}"},
        {"3018","SSL-Initialisierung fehlgeschlagen. Der konfigurierte Algorithmus ist unbekannt. "},
        {"3019","SSL-Initialisierung fehlgeschlagen. Ein Zertifikat im Keystore konnte nicht geladen werden. "},
        {"3020","SSL-Initialisierung fehlgeschlagen. Keystore-Datei wurde nicht identifiziert."},
        {"3021","SSL-Initialisierung fehlgeschlagen. E/A-Problem beim Laden des Keystores."},
        {"3022","SSL-Initialisierung fehlgeschlagen. Keystore ist nicht wiederherstellbar; ist das Kennwort korrekt?"},
        {"3023","SSL-Initialisierung fehlgeschlagen. SSL-Provider nicht identifiziert."},
        {"3024","SSL-Initialisierung fehlgeschlagen. Schl\u00c3\u00bcsselmanagementproblem."},
        {"3025","Modul {0}: SSL-Initialisierung gescheitert. Mindestens eine der aktivierten Cipher Suites wird nicht unterst\u00c3\u00bctzt."},
        {"3026","SSL-Initialisierung fehlgeschlagen. Problem mit dem Lotus Expeditor-Keystore: {0}."},
        {"3027","SSL-Initialisierung fehlgeschlagen. Truststore ist nicht verwendbar oder ist null."},
        {"3028","SSL-Initialisierung fehlgeschlagen. Ein Zertifikat im Truststore konnte nicht geladen werden. "},
        {"3029","SSL-Initialisierung fehlgeschlagen. Truststore-Datei wurde nicht identifiziert."},
        {"3030","SSL-Initialisierung fehlgeschlagen. E/A-Problem beim Laden des Truststores."},
        {"4000","Modul {0}: Fehler beim \u00c3\u0096ffnen des seriellen XBow-Interface"},
        {"4001","Modul {0}: Nach {1} Versuchen, die Daten zu senden, wird kein weiterer Versuch unternommen."},
        {"4002","Modul {0}: Es werden alle TOS-Pakettypen akzeptiert."},
        {"4003","Modul {0}: Fehler beim Erstellen eines neuen Protokollstacks und eines lokalen Adapters f\u00c3\u00bcr {1} bei {2}."},
        {"5000", "Modul {0}: Der Listener akzeptiert keine Anforderungen, den Deskriptor {1} an den Broker {2} zu binden."},
        {"5001", "Der Listener ist nicht f\u00c3\u00bcr die Bindung des Deskriptors {1} an den Broker {2} registriert."},
        {"6000", "Fehler bei der \u00c3\u009cbertragungssteuerung"},
        {"6001", "Client-ID \'{0}\': Fehler bei der \u00c3\u009cbertragungssteuerung: {1}"},
        {"6002", "In der Verbindungsstartzeit wurde f\u00c3\u00bcr den Parameter \'{0}\' ein Nullwert angegeben."},
        {"6003", "In der Verbindungsstartzeit wurde f\u00c3\u00bcr den Parameter \'{0}\' kein Wert angegeben."},
        {"6004", "In der Verbindungsstartzeit wurde der Wert \'{0}\' f\u00c3\u00bcr den Parameter \'{1}\' mit dem Index {2} angegeben. Der Parameter muss jedoch das erste und einzige Element des Arrays sein. Angegebenes Array: {3}."},
        {"6005", "In der angegebenen Verbindungszeit wurde f\u00c3\u00bcr den Parameter \'{1}\' mit dem Index {2} im Array {3} ein negativer Wert ({0}) angegeben. Alle Werte m\u00c3\u00bcssen jedoch positiv sein."},
        {"6006", "Die Komponente f\u00c3\u00bcr \u00c3\u009cbertragungssteuerung kann keinen \u00c3\u009cbertragungsstatus zur\u00c3\u00bcckgeben, weil sie nicht gestartet ist oder gestoppt wurde."},
        {"6009", "In der angegebenen Verbindungszeit wurde f\u00c3\u00bcr den Parameter \'{1}\' mit dem Index {2} im Array {3} ein Wert angegeben ({0}), der kleiner als {4} und damit zu niedrig ist."},
        {"6010", "In der angegebenen Verbindungszeit wurde f\u00c3\u00bcr den Parameter \'{1}\' mit dem Index {2} im Array {3} ein Wert angegeben ({0}), der gr\u00c3\u00b6\u00c3\u009fer als {4} und damit zu hoch "},
        {"6012", "Vor dem Aufrufen dieser Methode muss die \u00c3\u009cbertragungssteuerung gestartet werden."},
        {"6013", "Vor dem Aufrufen dieser Methode muss die \u00c3\u009cbertragungssteuerung gestoppt werden."},
        {"6016", "Die \u00c3\u009cbertragungssteuerung darf nicht Vor dem Aufrufen dieser Methode gestartet werden."},
        {"6017", "Die Grenzen f\u00c3\u00bcr hohe und niedrige Priorit\u00c3\u00a4t sind identisch (Wert {0}), sollten jedoch verschieden sein, solange nicht beide den Wert null haben."},
        {"6018", "Die Grenzen f\u00c3\u00bcr hohes und niedriges Aufkommen an Aktivit\u00c3\u00a4ten/Nachrichten sind identisch (Wert {0}), sollten jedoch verschieden sein, solange nicht beide den Wert null haben. "},
        {"6019", "Die Grenze f\u00c3\u00bcr niedrige Priorit\u00c3\u00a4t (Wert {0}) liegt \u00c3\u00bcber der Grenze f\u00c3\u00bcr hohe Priorit\u00c3\u00a4t (Wert {1})."},
        {"6020", "Die Grenze f\u00c3\u00bcr niedriges Aufkommen an Aktivit\u00c3\u00a4ten/Nachrichten (Wert {0}) liegt \u00c3\u00bcber der Grenze f\u00c3\u00bcr hohes Aufkommen (Wert {1})."},
        {"6021", "Beim Planen des Zeitgebers \'{1}\' hat die \u00c3\u009cbertragungssteuerung folgende Ausnahme empfangen: \'{0}\'."},
        {"6030", "Der Client \'{0}\' wird nach einem schwerwiegenden Fehler bei der \u00c3\u009cbertragungssteuerung gestoppt. "},
        {"6031", "Die Client-ID \'{0}\' stellt eine Verbindung her. "},
        {"6032", "Client-ID \'{0}\' - Die Verbindung wird getrennt. "},
        {"6033", "Die Client-ID \'{0}\' stoppt abgehende Abl\u00c3\u00a4ufe. "},
        {"6034", "Die Client-ID \'{0}\' startet die abgehenden Abl\u00c3\u00a4ufe erneut. "},
        {"6035", "Die Client-ID \'{0}\' aktualisiert Parameter f\u00c3\u00bcr die Wiederholung des Verbindungsabbaus."},
        {"6036", "Der Client \'{0}\' setzt die Richtlinie f\u00c3\u00bcr die \u00c3\u009cbertragungssteuerung (\'{1}\')."},
        {"6037", "Der Client \'{0}\' hat die \u00c3\u009cbertragungssteuerung gestartet. "},
        {"6038", "Der Client \'{0}\' hat die \u00c3\u009cbertragungssteuerung gestoppt. "},
        {"6039", "Der Client \'{0}\' wird auf die aktuelle Richtlinie f\u00c3\u00bcr \u00c3\u009cbertragungssteuerung (\'{1}\') zur\u00c3\u00bcckgesetzt."},
        {"6040", "Der Client \'{0}\' setzt Abl\u00c3\u00a4ufe auf den Status \'Verbunden\' (Connected) und \u00c3\u00bcberschreibt damit die aktuelle Richtlinie f\u00c3\u00bcr die \u00c3\u009cbertragungssteuerung."},
        {"6041", "Der Client \'{0}\' setzt Abl\u00c3\u00a4ufe auf den Status \'Getrennt\' (Disconnected) und \u00c3\u00bcberschreibt damit die aktuelle Richtlinie f\u00c3\u00bcr die \u00c3\u009cbertragungssteuerung."},
      };

    /**
     * A private constructor that is the only one blocks instances from being created outside this
     * class. It also blocks subclassing by other top-level classes, because a subclass would need
     * an accessible constructor. Access therefore goes only through the static method below.
     */
    private CommsMessageCatalogue_de() {}

    /**
     * Every call returns the same array object, not a copy, so all callers share the rows. A write
     * into a returned row changes what every later caller sees. The field is a String[][] returned
     * through an Object[][] view, which array covariance allows. Storing a non-String through that
     * view fails at runtime: assigning an Integer to getContents()[0][1] throws
     * ArrayStoreException, because the component type is still String.
     */
    public static Object[][] getContents() {
        // No null check or lazy setup is needed here. The static final field is assigned during
        // class initialization, which completes before any call can reach this line.
        return catalogue;
    }
}
