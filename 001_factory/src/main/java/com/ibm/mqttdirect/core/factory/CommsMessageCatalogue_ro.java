/*
 * Holds a fixed table of message texts keyed by numeric code strings, and hands the whole table
 * out through one static accessor. Each row pairs a code with a text, and many texts carry
 * brace-numbered placeholders from {0} up to {4}. The table is built once, when the class is
 * initialized. Every caller of getContents shares that one table. The constructor is private, so
 * no instance is ever made, and no call order is needed beyond calling the static accessor.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * text bundle containing messages used by the MQTT Direct component
 * 
 */
public class CommsMessageCatalogue_ro
{
  /**
   * Each inner array holds exactly two strings: the code at index 0 and its text at index 1, so
   * getContents()[1] is the pair for "100". Codes rise numerically and fall into bands by leading
   * digits: 0, the 100s, 200s, 300s, 400s, 1000s, 1100s, 1200s, 3000s, 4000s, 5000s and 6000s.
   * Some numbers inside a band have no row, such as 6007, 6008 and 6011. No code appears twice.
   * The codes are strings, so a text comparison orders "1000" before "200", unlike their numeric
   * order. The trailing comma after the last row is legal Java and adds no empty row. Because the
   * field is final, only the reference is fixed, and the rows themselves can still be reassigned.
   */
  private final static String [][] catalogue =
    {
      { "0", "FMBD" },
      { "100", "Creat manager subsistem comunica\u00c5\u00a3ie" },
      { "101", "Creat \u00c5\u009fi pornit dispecer" },
      { "102", "Stiva de protocoale {0} ini\u00c5\u00a3ializat\u00c4\u0083." },
      { "103", "Stiva de protocoale {0} pornit\u00c4\u0083: {1}" },
      { "104", "Manager comunica\u00c5\u00a3ie: terminare." },
      { "105", "Creat \u00c5\u009fi pornit Manager canal NIO" },
      { "106", "Oprit dispecer" },
      { "200", "Defini\u00c5\u00a3ie stiv\u00c4\u0083 protocoale duplicat\u00c4\u0083: {0}" },
      { "201", "Stiva {0}: {1} nu este o ancor\u00c4\u0083 protocol." },
      { "202", "Stiva {0}: {1} nu este un modul protocol." },
      { "203", "Stiva {0}: Modulul {1} nu a fost g\u00c4\u0083sit." },
      { "204", "Nu au fost defini\u00c5\u00a3i ascult\u00c4\u0083tori la distan\u00c5\u00a3\u00c4\u0083." },
      { "300", "Modulul {0}: lipse\u00c5\u009fte parametrul '{1}'. Folosirea valorii implicite {2}" },
      { "301", "Modulul {0}: format gre\u00c5\u009fit de parametru pentru '{1}'. Folosirea valorii implicite {2}" },
      { "302", "Modulul {0} deja exist\u00c4\u0083 pentru {1}" },
      { "303", "Excep\u00c5\u00a3ie cheie anulat\u00c4\u0083 NIO" },
      { "304", "Modulul {0}: \u00c3\u008enchidere conexiune la {1}. Nu au fost primite date dup\u00c4\u0083 conectare." },
      { "305", "Modulul {0}: Eroare parsare pachet. \u00c3\u008enchidere conexiune la {1}." },
      { "400", "Fi\u00c5\u009fierul de propriet\u00c4\u0083\u00c5\u00a3i client SSL '{0}' a fost \u00c3\u00aenc\u00c4\u0083rcat." },
      { "401", "Nu s-a putut g\u00c4\u0083si fi\u00c5\u009fierul de propriet\u00c4\u0083\u00c5\u00a3i client SSL '{0}'." },
      { "1000", "Nu se poate crea Comms Manager, nu se pot rezolva clase modul" },
      { "1001", "Nu s-a putu porni stiva de protocoale {0}, ancora nu este instan\u00c5\u00a3iabil\u00c4\u0083" },
      { "1002", "Nu s-a putut porni stiva de protocoale {0}, ancora nu este accesibil\u00c4\u0083" },
      { "1003", "Stiva de protocoale '{0}' nu a fost g\u00c4\u0083sit\u00c4\u0083" },
      { "1004", "Nu s-a putut instan\u00c5\u00a3ia modulul protocol '{0}'" },
      { "1005", "Descrierea stivei nu con\u00c5\u00a3ine module" },
      { "1006", "Format gre\u00c5\u009fit de parametrii \u00c3\u00aen modulul '{0}'" },
      { "1007", "Stiva de protocoale '{0}' nu a fost g\u00c4\u0083sit\u00c4\u0083 sau nu a fost ini\u00c5\u00a3ializat\u00c4\u0083." },
      { "1008", "Stiva de protocoale corespunz\u00c4\u0083toare pentru modulul {0} nu a fost g\u00c4\u0083sit\u00c4\u0083." },
      { "1009", "Unele stive de protocoale nu s-au oprit." },
      { "1010", "Exist\u00c4\u0083 fire zombi." },
      { "1011", "Nu se poate cur\u00c4\u0083\u00c5\u00a3a stiva, nu este oprit\u00c4\u0083!" },
      { "1012", "Stiva a fost deja pornit\u00c4\u0083!" },
      { "1100", "Modulul {0}: Eroare I/O la accesarea nivelului re\u00c5\u00a3ea" },
      { "1101", "Modulul {0}: a fost deja pornit" },
      { "1102", "Modulul {0}: lipse\u00c5\u009fte parametrul '{1}'" },
      { "1103", "Modulul {0}: format gre\u00c5\u009fit al parametrului '{1}'" },
      { "1104", "Modulul {0}: adres\u00c4\u0083 necunoscut\u00c4\u0083 '{1}'" },
      { "1105", "Modulul {0}: Nu s-a putut conecta la {1}" },
      { "1106", "Modulul {0}: nu s-a putut crea socket-ul: {1}" },
      { "1107", "Modulul {0}: lipse\u00c5\u009fte parametrul '{1}'" },
      { "1108", "Modulul {0}: socket sau FIFO nu mai exist\u00c4\u0083" },
      { "1109", "Modulul {0}: nu s-a putut crea pachetul" },
      { "1110", "Modulul {0}: neini\u00c5\u00a3ializat/disponibil \u00c3\u00aenc\u00c4\u0083" },
      { "1111", "Modulul {0}: lipse\u00c5\u009fte argumentul '{1}'" },
      { "1112", "Modulul {0}: starea ilegal\u00c4\u0083 protocol" },
      { "1113", "Modulul {0}: \u00c3\u00aentrerupere nea\u00c5\u009fteptat\u00c4\u0083 pe fir" },
      { "1114", "Modulul {0}: entitatea nu exist\u00c4\u0083" },
      { "1115", "Modulul {0}: nu mai sunt resurse" },
      { "1116", "Modulul {0}: nu s-a putu crea selector" },
      { "1117", "Modulul {0}: Eroare la \u00c3\u00aenregistrarea unui program de tratare a conexiunii" },
      { "1118", "Modulul {0}: format incorect pachet" },
      { "1119", "Modulul {0}: stare ilegal\u00c4\u0083" },
      { "1120", "Modulul {0}: Eroare I/O la ob\u00c5\u00a3inerea fluxurilor" },
      { "1121", "Modulul {0}: Eroare I/E la oprirea accept\u00c4\u0083rii conexiunilor" },
      { "1122", "Modulul {0}: Eroare I/E la acceptarea conexiunilor" },
      { "1123", "Nu a putut fi creat ascult\u00c4\u0083torul pe portul {0}" },
      { "1124", "Se ascult\u00c4\u0083 pe portul {0}" },
      { "1125", "Se ascult\u00c4\u0083 pe portul {0} folosind SSL" },
      { "1126", "S-a \u00c3\u00aencercat citirea unui pachet mai mare dec\u00c3\u00a2t memoria disponibil\u00c4\u0083. Clientul va fi deconectat." },
      { "1127", "Problem\u00c4\u0083 SSL cu ascult\u00c4\u0083torul pe portul {0}: '{1}'.  Se \u00c3\u00aenchide ascult\u00c4\u0083torul." },
      {"1128", "Depozitul de chei '{0}' va fi folosit pentru SSL"},
      { "1200", "Modulul {0}: Nu sunt disponibile propriet\u00c4\u0083\u00c5\u00a3i de la modulul furnizor {1}" },
      { "1201", "Modulul {0}: Se a\u00c5\u009fteapt\u00c4\u0083 un service de \u00c3\u00aencredere de la modulul {1}" },
      { "1202", "Modulul {0}: Se a\u00c5\u009fteapt\u00c4\u0083 livrare pachet \u00c3\u00aen-ordine de la modulul {1}" },
      { "1203", "Modulul {0}: Se a\u00c5\u009fteapt\u00c4\u0083 dimensiune MTU de cel pu\u00c5\u00a3in {1} de la modulul {2}" },
      { "3000", "Modulul {0}: pachetul prea mare ca s\u00c4\u0083 fie trimis: {1} > {2}" },
      { "3001", "Modulul {0}: a fost primit un pachet prea mare: {1} > {2}" },
      { "3002", "Modulul {0}: num\u00c4\u0083rul maxim de sesiuni simultane atins: {1}" },
      { "3003", "Modulul {0}: HashTable neini\u00c5\u00a3ializat" },
      { "3004", "Modulul {0}: Portul serial este deja folosit: {1}" },
      { "3005", "Modulul {0}: Mod port serial nesuportat: {1}" },
      { "3006", "Modulul {0}: Portul serial nu a fost g\u00c4\u0083sit: {1}" },
      { "3007", "Modulul {0}: Se a\u00c5\u009ftepta pachet conexiune, s-a primit {1}" },
      { "3008", "Modulul {0}: Num\u00c4\u0083rul maxim de retransmisiuni atins: {1}. \u00c3\u008enchidere stiv\u00c4\u0083." },
      { "3009", "Modulul {0}: Validarea certificatului X.509 a e\u00c5\u009fuat: {1}. Stiva nepornit\u00c4\u0083." },
      { "3010", "Modulul {0}: E\u00c5\u009fuare autorizare, a fost refuzat accesul la subiecte: Tip mesaj: {1}. X.509 info: {2}. ClientID: {3}. Subiecte: {4}. \u00c3\u008enchidere stiv\u00c4\u0083." },
      { "3011", "Modulul {0}: E\u00c5\u009fuare autorizare, a fost refuzat accesul la subiecte: Tip mesaj: {1}. X.509 info: {2}. ClientID: {3}. Subiecte: {4}. P\u00c4\u0083strare client conectat." },
      { "3012", "Modulul {0}: Autentificare e\u00c5\u009fuat\u00c4\u0083: Info X.509: Info X.509: {1}, ID client: {2}. \u00c3\u008enchidere stiv\u00c4\u0083." },
      { "3013", "Modulul {0}: Autentificare e\u00c5\u009fuat\u00c4\u0083:  X.509 info: {1}. ClientID: {2}. \u00c3\u008enchidere stiv\u00c4\u0083." },
      { "3014", "Modulul {0}: Problem\u00c4\u0083 SSL general\u00c4\u0083, \u00c3\u00aenchidere stiv\u00c4\u0083." },
      { "3015", "Modulul {0}: E\u00c5\u009fuare SSL-Handshake, \u00c3\u00aenchidere stiv\u00c4\u0083." },
      { "3016", "SSL-Initialization a e\u00c5\u009fuat. Depozitul de chei nu poate fi folosit sau este null." },
      { "3017", "Modulul {0}: Nu a putut fi \u00c3\u00aenc\u00c4\u0083rcat\u00c4\u0083 configura\u00c5\u00a3ia SSL/TLS implicit\u00c4\u0083. {1}" },
      { "3018", "SSL-Initialization a e\u00c5\u009fuat. Algoritmul configurat nu este cunoscut. " },
      { "3019", "SSL-Initialization a e\u00c5\u009fuat. Nu a putut fi \u00c3\u00aenc\u00c4\u0083rcat un certificat din depozitul de chei. " },
      { "3020", "SSL-Initialization a e\u00c5\u009fuat. Nu a fost g\u00c4\u0083sit depozitul de chei." },
      { "3021", "SSL-Initialization a e\u00c5\u009fuat. A ap\u00c4\u0083rut o problem\u00c4\u0083 I/E \u00c3\u00aen timpul \u00c3\u00aenc\u00c4\u0083rc\u00c4\u0083rii depozitului de chei." },
      { "3022", "SSL-Initialization a e\u00c5\u009fuat. Depozitul de chei nu poate fi recuperat - este corect\u00c4\u0083 parola?" },
      { "3023", "SSL-Initialization a e\u00c5\u009fuat. Nu a fost g\u00c4\u0083sit Furnizorul SSL." },
      { "3024", "SSL-Initialization a e\u00c5\u009fuat. Problem\u00c4\u0083 la gestionarea cheilor." },
      { "3025", "Modulul {0}: A e\u00c5\u009fuat ini\u00c5\u00a3ializarea SSL. Una sau mai multe suite de cifrare stabilite nu sunt suportate." },
      { "3026", "SSL-Initialization a e\u00c5\u009fuat. Problem\u00c4\u0083 la depozitul de chei Lotus Expeditor: {0}." },
      { "3027", "SSL-Initialization a e\u00c5\u009fuat. Depozitul de \u00c3\u00aencrederi nu se poate folosi sau este null." },
      { "3028", "SSL-Initialization a e\u00c5\u009fuat. Un certificat din depozitul de chei nu poate fi \u00c3\u00aenc\u00c4\u0083rcat " },
      { "3029", "SSL-Initialization a e\u00c5\u009fuat. Fi\u00c5\u009fierul depozit de \u00c3\u00aencrederi nu poate fi g\u00c4\u0083sit." },
      { "3030", "SSL-Initialization a e\u00c5\u009fuat. Problem\u00c4\u0083 de I/E la \u00c3\u00aenc\u00c4\u0083rcarea depozitului de \u00c3\u00aencrederi." },
      { "4000", "Modulul {0}: Eroare la deschiderea interfe\u00c5\u00a3ei seriale XBow." },
      { "4001", "Modulul {0}: Renun\u00c5\u00a3are dup\u00c4\u0083 {1} \u00c3\u00aencerc\u00c4\u0083ri de a trimite date." },
      { "4002", "Modulul {0}: Acceptarea tuturor tipurilor de pachete TOS." },
      { "4003", "Modulul {0}: Eroare la crearea noii stive de protocoale \u00c5\u009fi a adaptorului local pentru {1} la {2}." },
      { "5000", "Modulul {0}: Ascult\u00c4\u0083torul nu accept\u00c4\u0083 cereri pentru legarea descriptorului {1} pe broker-ul {2}" },
      { "5001", "Ascult\u00c4\u0083tor ne\u00c3\u00aenregistrat pentru legarea descriptorului {1} pe broker-ul {2}" },
      { "6000", "Eroare Transmission Control." },
      { "6001", "Eroare Transmission Control ID client '{0}': {1}." },
      { "6002", "Valoare null furnizat\u00c4\u0083 pentru parametrul '{0}' \u00c3\u00aen Timp pornire conexiune." },
      { "6003", "Nu a fost furnizat\u00c4\u0083 nicio valoare pentru parametrul '{0}' \u00c3\u00aen Timp pornire conexiune." },
      { "6004", "\u00c3\u008en Timp pornire conexiune, este furnizat\u00c4\u0083 valoarea '{0}' pentru parametrul '{1}' la indexul {2}, dar trebuie s\u00c4\u0083 fie primul \u00c5\u009fi singurul element al matricei: matricea furnizat\u00c4\u0083 este: {3}." },
      { "6005", "\u00c3\u008en Timp pornire conexiune, este furnizat\u00c4\u0083 o valoare negativ\u00c4\u0083 ({0}) pentru parametrul '{1}' la indexul {2} din matricea {3}, dar toate valorile trebuie s\u00c4\u0083 fie pozitive." },
      { "6006", "Componenta Transmission Control nu poate returna starea de transmisie, deoarece nu a fost pornit\u00c4\u0083 sau a fost oprit\u00c4\u0083." },
      { "6009", "\u00c3\u008en Timp pornire conexiune, valoarea ({0}) furnizat\u00c4\u0083 pentru parametrul '{1}' la indexul {2} din matricea {3} este mai mic\u00c4\u0083 dec\u00c3\u00a2t {4}, a\u00c5\u009fa c\u00c4\u0083 este prea jos." },
      { "6010", "\u00c3\u008en Timp pornire conexiune, valoarea ({0}) furnizat\u00c4\u0083 pentru parametrul '{1}' la indexul {2} din matricea {3} este mai mare dec\u00c3\u00a2t {4}, a\u00c5\u009fa c\u00c4\u0083 este prea sus." },
      { "6012", "Trebuie pornit Transmission Control \u00c3\u00aenainte de apelarea acestei metode." },
      { "6013", "Trebuie oprit Transmission Control \u00c3\u00aenainte de apelarea acestei metode." },
      { "6016", "Trebuie ca Transmission Control s\u00c4\u0083 nu fie pornit \u00c3\u00aenainte de apelarea acestei metode." },
      { "6017", "Indicatoarele de prioritate de sus \u00c5\u009fi de jos sunt egale (valoarea {0}); ele trebuie s\u00c4\u0083 fie diferite, except\u00c3\u00a2nd cazul \u00c3\u00aen care ambele sunt zero." },
      { "6018", "Indicatoarele de volum de sus \u00c5\u009fi de jos sunt egale (valoarea {0}); ele trebuie s\u00c4\u0083 fie diferite, except\u00c3\u00a2nd cazul \u00c3\u00aen care ambele sunt zero." },
      { "6019", "Indicatorul de prioritate de jos (valoarea {0}) este mai mare dec\u00c3\u00a2t cel de sus (valoarea {1})." },
      { "6020", "Indicatorul de volum de jos (valoarea {0}) este mai mare dec\u00c3\u00a2t cel de sus (valoarea {1})." },
      { "6021", "Transmission Control a primit aceast\u00c4\u0083 excep\u00c5\u00a3ie '{0}' la planificarea cronometrului* '{1}'." },
      { "6030", "Clientul '{0}': se opre\u00c5\u009fte dup\u00c4\u0083 o eroare fatal\u00c4\u0083 de control transmisie." },
      { "6031", "ID-ul de client '{0}' se conecteaz\u00c4\u0083." },
      { "6032", "ID-ul de client '{0}' se deconecteaz\u00c4\u0083." },
      { "6033", "ID-ul de client '{0}' opre\u00c5\u009fte fluxurile de ie\u00c5\u009fire." },
      { "6034", "ID-ul de client '{0}' porne\u00c5\u009fte fluxurile de ie\u00c5\u009fire." },
      { "6035", "ID-ul de client '{0}' actualizeaz\u00c4\u0083 parametrii de re\u00c3\u00aencercare deconectare." },
      { "6036", "Clientul '{0}': este setat\u00c4\u0083 politica de control transmisie '{1}'." },
      { "6037", "Clientul '{0}': este pornit controlul transmisiei." },
      { "6038", "Clientul '{0}': este oprit controlul transmisiei." },
      { "6039", "Clientul '{0}': se revine la politica de control transmisie curent\u00c4\u0083 '{1}'." },
      { "6040", "Clientul '{0}': setare fluxuri conectate, \u00c3\u00aenlocuire politic\u00c4\u0083 de control transmisie curent\u00c4\u0083." },
      { "6041", "Clientul '{0}': setare fluxuri deconectate, \u00c3\u00aenlocuire politic\u00c4\u0083 de control transmisie curent\u00c4\u0083." },

    };
  
  /**
   * private constructor
   */
  private CommsMessageCatalogue_ro()
  {
  }
  
  /**
   * return the catalogue of messages associated with this message bundle
   * @return catalogue of messages as a Object array
   */
  public static Object[][] getContents()
  {
    // The field itself is returned, not a copy, so every call yields the same reference, and a
    // change made through it is seen by every later caller. The declared type is Object[][] while
    // the array is really String[][]. Because of Java array covariance, storing a non-String
    // element into a row through this reference compiles but throws ArrayStoreException at run
    // time. For example, getContents()[1][0] = Integer.valueOf(5) fails, while assigning another
    // String succeeds. Reading needs no cast to String beyond the usual one for Object;
    // getContents()[0][1] returns the text paired with code "0".
    return catalogue;
  }
}
