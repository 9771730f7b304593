/*
 * Holds a fixed table of numbered message texts, as key/text string pairs, and hands the whole
 * table out through one static accessor. The table is built once when the class is initialised and
 * is never changed inside this class. Keys are decimal numbers written as strings and grouped by
 * their leading digits: a 100s range, a 200s range, a 300s range, and so on up to a 6000s range.
 * Many texts contain numbered placeholders such as {0} and {1} that are to be filled with values
 * at the point of use. The private constructor leaves getContents as the only way in.
 */
package com.ibm.mqttdirect.core.factory;

/**
 * Acts purely as a static holder: it declares no superclass, no interface and no instance state,
 * so everything a caller needs comes from getContents. Adding a message means adding one more
 * two-element row to the table below. Nothing here checks that keys are unique or that rows are
 * ordered, so a maintainer adding entries must keep both by hand. Existing key numbers are not
 * contiguous: 6007, 6008, 6011, 6014 and 6015 are absent. Anyone reading the table should not
 * assume a dense range.
 */
public class CommsMessageCatalogue_pt
{
  /**
   * Each inner array is exactly two Strings: index 0 is the key and index 1 is the text. For
   * example, catalogue[0] is {"0","FMBD"} and catalogue[1] is the row keyed "100". Keys are
   * Strings, not numbers, so matching them by String equality needs the exact digits. "100" would
   * not match "0100" or the int 100. Placeholders are positional, and a text may reuse or skip
   * indices. Row "3000" uses {0}, {1} and {2}, with {1} > {2} in that order, so three values are
   * needed for it. Some texts end with a trailing space, and that space is part of the stored
   * value.
   */
  private static final String catalogue[][] =
  {
    {"0","FMBD"},
    {"100","Gestor de subsistema de comunica\u00c3\u00a7\u00c3\u00b5es criado"},
    {"101","Expedidor criado e iniciado"},
    {"102","Conjunto de protocolos {0} inicializado."},
    {"103","Conjunto de protocolos {0} iniciado: {1}"},
    {"104","Gestor de comunica\u00c3\u00a7\u00c3\u00b5es: a terminar."},
    {"105","Gestor de canal NIO criado e iniciado"},
    {"106", "Expedidor parado" },

    {"200","Defini\u00c3\u00a7\u00c3\u00a3o de conjunto de protocolos duplicados: {0}"},
    {"201","O conjunto {0}: {1} n\u00c3\u00a3o \u00c3\u00a9 uma \u00c3\u00a2ncora de protocolos."},
    {"202","O conjunto {0}: {1} n\u00c3\u00a3o \u00c3\u00a9 um m\u00c3\u00b3dulo de protocolos."},
    {"203","Conjunto {0}: M\u00c3\u00b3dulo {1} n\u00c3\u00a3o encontrado."},
    {"204","Nenhuma escuta remota definida. " },

    {"300","M\u00c3\u00b3dulo {0}: par\u00c3\u00a2metro em falta '{1}'. A utilizar o valor predefinido {2}"},
    {"301","M\u00c3\u00b3dulo {0}: formato de par\u00c3\u00a2metros errado para '{1}'. A utilizar o valor predefinido {2}"},
    {"302","O m\u00c3\u00b3dulo {0} j\u00c3\u00a1 existe para {1}"},
    {"303","Excep\u00c3\u00a7\u00c3\u00a3o de chave cancelada de NIO"},
    {"304","M\u00c3\u00b3dulo {0}: A terminar a liga\u00c3\u00a7\u00c3\u00a3o a {1}. N\u00c3\u00a3o foram recebidos dados ap\u00c3\u00b3s a liga\u00c3\u00a7\u00c3\u00a3o."},
    {"305","M\u00c3\u00b3dulo {0}: Erro de an\u00c3\u00a1lise do pacote. A terminar a liga\u00c3\u00a7\u00c3\u00a3o a {1}."},

    {"400","Ficheiro de propriedades de cliente SSL '{0}' carregado. "},
    {"401","N\u00c3\u00a3o foi poss\u00c3\u00advel localizar o ficheiro de propriedades de cliente SSL '{0}'."},

    {"1000","N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel criar o Comms Manager, n\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel resolver as classes do m\u00c3\u00b3dulo"},
    {"1001","N\u00c3\u00a3o foi poss\u00c3\u00advel iniciar o conjunto de protocolos {0}, n\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel criar uma ocorr\u00c3\u00aancia da \u00c3\u00a2ncora"},
    {"1002","N\u00c3\u00a3o foi poss\u00c3\u00advel iniciar o conjunto de protocolos {0}, a \u00c3\u00a2ncora n\u00c3\u00a3o est\u00c3\u00a1 acess\u00c3\u00advel"},
    {"1003","Conjunto de protocolos '{0}' n\u00c3\u00a3o encontrado"},
    {"1004","N\u00c3\u00a3o foi poss\u00c3\u00advel criar uma ocorr\u00c3\u00aancia do m\u00c3\u00b3dulo de protocolos '{0}'"},
    {"1005","A descri\u00c3\u00a7\u00c3\u00a3o do conjunto n\u00c3\u00a3o cont\u00c3\u00a9m m\u00c3\u00b3dulos"},
    {"1006","Formato incorrecto dos par\u00c3\u00a2metros no m\u00c3\u00b3dulo '{0}'"},
    {"1007","Conjunto de protocolos '{0}' n\u00c3\u00a3o encontrado ou n\u00c3\u00a3o inicializado."},
    {"1008","Conjunto de protocolos correspondente para o m\u00c3\u00b3dulo {0} n\u00c3\u00a3o encontrado."},
    {"1009","Alguns conjuntos de protocolos n\u00c3\u00a3o pararam."},
    {"1010","Existem sess\u00c3\u00b5es Zombie. "},
    {"1011","N\u00c3\u00a3o \u00c3\u00a9 poss\u00c3\u00advel limpar o conjunto, este n\u00c3\u00a3o foi parado!"},
    {"1012","O conjunto j\u00c3\u00a1 foi iniciado!"},

    {"1100","M\u00c3\u00b3dulo {0}: Erro de E/S ao aceder ao n\u00c3\u00advel da rede"},
    {"1101","M\u00c3\u00b3dulo {0}: j\u00c3\u00a1 foi iniciado"},
    {"1102","M\u00c3\u00b3dulo {0}: par\u00c3\u00a2metro em falta '{1}'"},
    {"1103","M\u00c3\u00b3dulo {0}: formato errado do par\u00c3\u00a2metro '{1}'"},
    {"1104","M\u00c3\u00b3dulo {0}: endere\u00c3\u00a7o desconhecido '{1}'"},
    {"1105","M\u00c3\u00b3dulo {0}: N\u00c3\u00a3o foi poss\u00c3\u00advel ligar a {1}"},
    {"1106","M\u00c3\u00b3dulo {0}: N\u00c3\u00a3o foi poss\u00c3\u00advel criar a tomada: {1}"},
    {"1107","M\u00c3\u00b3dulo {0}: par\u00c3\u00a2metro em falta '{1}'"},
    {"1108","M\u00c3\u00b3dulo {0}: a tomada ou FIFO j\u00c3\u00a1 n\u00c3\u00a3o existe"},
    {"1109","M\u00c3\u00b3dulo {0}: N\u00c3\u00a3o foi poss\u00c3\u00advel criar o pacote"},
    {"1110","M\u00c3\u00b3dulo {0}: ainda n\u00c3\u00a3o inicializado/dispon\u00c3\u00advel"},
    {"1111","M\u00c3\u00b3dulo {0}: argumento em falta '{1}'"},
    {"1112","M\u00c3\u00b3dulo {0}: estado de protocolo n\u00c3\u00a3o permitido"},
    {"1113","M\u00c3\u00b3dulo {0}: interrup\u00c3\u00a7\u00c3\u00a3o inesperada na sess\u00c3\u00a3o"},
    {"1114","M\u00c3\u00b3dulo {0}: a entidade n\u00c3\u00a3o existe"},
    {"1115","M\u00c3\u00b3dulo {0}: sem mais recursos"},
    {"1116","M\u00c3\u00b3dulo {0}: n\u00c3\u00a3o foi poss\u00c3\u00advel criar o selector"},
    {"1117","M\u00c3\u00b3dulo {0}: Erro ao registar uma rotina de tratamento de liga\u00c3\u00a7\u00c3\u00a3o"},
    {"1118","M\u00c3\u00b3dulo {0}: formato de pacote incorrecto"},
    {"1119","M\u00c3\u00b3dulo {0}: estado n\u00c3\u00a3o permitido"},
    {"1120","M\u00c3\u00b3dulo {0}: Erro de E/S ao obter sequ\u00c3\u00aancias"},
    {"1121","M\u00c3\u00b3dulo {0}: Erro de E/S ao parar de aceitar liga\u00c3\u00a7\u00c3\u00b5es"},
    {"1122","M\u00c3\u00b3dulo {0}: Erro de E/S ao aceitar liga\u00c3\u00a7\u00c3\u00a3o"},
    {"1123","N\u00c3\u00a3o foi poss\u00c3\u00advel criar uma escuta na porta {0}"},
    {"1124","A escutar na porta {0}"},
    {"1125","A escutar na porta {0} com SSL"},
    {"1126","Efectuada uma tentativa de ler um pacote maior do que a mem\u00c3\u00b3ria dispon\u00c3\u00advel. O cliente ser\u00c3\u00a1 desligado. "},
    {"1127","Problema SSL com Escuta na porta {0}: '{1}'.  A fechar esta Escuta."},
    {"1128","O arquivo de chaves '{0}' ser\u00c3\u00a1 utilizado para SSL"},

    {"1200","M\u00c3\u00b3dulo {0}: Sem propriedades dispon\u00c3\u00adveis do m\u00c3\u00b3dulo do fornecedor {1}"},
    {"1201","M\u00c3\u00b3dulo {0}: A esperar um servi\u00c3\u00a7o fi\u00c3\u00a1vel do m\u00c3\u00b3dulo {1}"},
    {"1202","M\u00c3\u00b3dulo {0}: A esperar uma entrega de pacotes de encomenda do m\u00c3\u00b3dulo {1}"},
    {"1203","M\u00c3\u00b3dulo {0}: A esperar um tamanho MTU de, pelo menos, {1} do m\u00c3\u00b3dulo {2}"},

    {"3000","M\u00c3\u00b3dulo {0}: pacote demasiado grande para ser enviado: {1} > {2}"},
    {"3001","M\u00c3\u00b3dulo {0}: recebido pacote demasiado grande: {1} > {2}"},
    {"3002","M\u00c3\u00b3dulo {0}: alcan\u00c3\u00a7ado o n\u00c3\u00bamero m\u00c3\u00a1ximo de sess\u00c3\u00b5es simult\u00c3\u00a2neas: {1}"},
    {"3003","M\u00c3\u00b3dulo {0}: HashTable n\u00c3\u00a3o inicializada"},
    {"3004","M\u00c3\u00b3dulo {0}: Porta s\u00c3\u00a9rie j\u00c3\u00a1 em utiliza\u00c3\u00a7\u00c3\u00a3o: {1}"},
    {"3005","M\u00c3\u00b3dulo {0}: Modo de porta s\u00c3\u00a9rie n\u00c3\u00a3o suportado: {1}"},
    {"3006","M\u00c3\u00b3dulo {0}: Porta s\u00c3\u00a9rie n\u00c3\u00a3o encontrada: {1}"},
    {"3007","M\u00c3\u00b3dulo {0}: Esperado pacote de liga\u00c3\u00a7\u00c3\u00a3o, recebido {1}"},
    {"3008","M\u00c3\u00b3dulo {0}: Alcan\u00c3\u00a7ado o n\u00c3\u00bamero m\u00c3\u00a1ximo de retransmiss\u00c3\u00b5es: {1}. A fechar o conjunto."},
    {"3009","M\u00c3\u00b3dulo {0}: Falha na valida\u00c3\u00a7\u00c3\u00a3o do certificado X.509: {1}. Conjunto n\u00c3\u00a3o iniciado."},
    {"3010","M\u00c3\u00b3dulo {0}: Falha na autoriza\u00c3\u00a7\u00c3\u00a3o, acesso negado aos t\u00c3\u00b3picos: Tipo da mensagem: {1}. Info X.509: {2}. ClientID: {3}. T\u00c3\u00b3picos: {4}. A fechar o conjunto."},
    {"3011","M\u00c3\u00b3dulo {0}: Falha na autoriza\u00c3\u00a7\u00c3\u00a3o, acesso negado aos t\u00c3\u00b3picos: Tipo da mensagem: {1}. Info X.509: {2}. ClientID: {3}. T\u00c3\u00b3picos: {4}. A manter o cliente ligado."},
    {"3012","M\u00c3\u00b3dulo {0}: Falha na autoriza\u00c3\u00a7\u00c3\u00a3o: X.509 info: X.509 info: {1}, ClientID: {2}. A fechar o conjunto."},
    {"3013","M\u00c3\u00b3dulo {0}: Falha de autentica\u00c3\u00a7\u00c3\u00a3o:  Info X.509: {1}. ClientID: {2}. A fechar o conjunto."},
    {"3014","M\u00c3\u00b3dulo {0}: Problema SSL geral, a fechar o conjunto."},
    {"3015","M\u00c3\u00b3dulo {0}: Falha de SSL-Handshake, a fechar o conjunto."},
    {"3016","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. O arquivo de chaves n\u00c3\u00a3o \u00c3\u00a9 utiliz\u00c3\u00a1vel ou \u00c3\u00a9 nulo. "},
    {"3017","M\u00c3\u00b3dulo {0}: N\u00c3\u00a3o foi poss\u00c3\u00advel carregar a configura\u00c3\u00a7\u00c3\u00a3o SSL/TLS predefinida. {1}"},
    {"3018","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. O Algoritmo configurado n\u00c3\u00a3o \u00c3\u00a9 conhecido. "},
    {"3019","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. N\u00c3\u00a3o foi poss\u00c3\u00advel carregar um certificado do arquivo de chaves. "},
    {"3020","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. O ficheiro de arquivo de chaves n\u00c3\u00a3o foi encontrado. "},
    {"3021","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. Problema de E/S ao carregar o arquivo de chaves. "},
    {"3022","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. O arquivo de chaves n\u00c3\u00a3o \u00c3\u00a9 recuper\u00c3\u00a1vel: a palavra-passe est\u00c3\u00a1 correcta? "},
    {"3023","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. O fornecedor SSL n\u00c3\u00a3o foi encontrado. "},
    {"3024","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. Problema na gest\u00c3\u00a3o de chaves. "},
    {"3025","M\u00c3\u00b3dulo {0}: Falha na inicializa\u00c3\u00a7\u00c3\u00a3o SSL. Um ou mais dos conjuntos de c\u00c3\u00b3digos activados n\u00c3\u00a3o s\u00c3\u00a3o suportados. "},
    {"3026","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. Problema com o arquivo de chaves do Lotus Expeditor: {0}."},
    {"3027","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. O arquivo de certificados fidedignos n\u00c3\u00a3o pode ser utilizado ou \u00c3\u00a9 nulo. "},
    {"3028","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. N\u00c3\u00a3o foi poss\u00c3\u00advel carregar um certificado do arquivo de certificados fidedignos"},
    {"3029","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. O ficheiro de arquivo de certificados fidedignos n\u00c3\u00a3o foi localizado. "},
    {"3030","Falha na Inicializa\u00c3\u00a7\u00c3\u00a3o SSL. Problema de E/S ao carregar o arquivo de certificados fidedignos. "},

    {"4000","M\u00c3\u00b3dulo {0}: Erro ao abrir a interface s\u00c3\u00a9rie XBow."},
    {"4001","M\u00c3\u00b3dulo {0}: A desistir ap\u00c3\u00b3s tentar enviar os dados {1} vezes."},
    {"4002","M\u00c3\u00b3dulo {0}: A aceitar todos os tipos de pacotes TOS."},
    {"4003","M\u00c3\u00b3dulo {0}: Erro ao criar nova pilha de mem\u00c3\u00b3ria de protocolo e adaptador local de {1} para {2}."},

    {"5000","M\u00c3\u00b3dulo {0}: A escuta n\u00c3\u00a3o aceita os pedidos do descritor de associa\u00c3\u00a7\u00c3\u00a3o {1} no corretor {2}"},
    {"5001","Escuta n\u00c3\u00a3o registada para o descritor de associa\u00c3\u00a7\u00c3\u00a3o {1} no corretor {2}"},

    {"6000","Erro do Controlo de Transmiss\u00c3\u00a3o."},
    {"6001","Erro de controlo de transmiss\u00c3\u00a3o do ID do cliente '{0}': {1}."},
    {"6002","Valor nulo fornecido para o par\u00c3\u00a2metro '{0}' na Hora de in\u00c3\u00adcio da liga\u00c3\u00a7\u00c3\u00a3o especificada."},
    {"6003","Nenhum valor fornecido para o par\u00c3\u00a2metro '{0}' na Hora de in\u00c3\u00adcio de liga\u00c3\u00a7\u00c3\u00a3o especificada."},
    {"6004","Na Hora de in\u00c3\u00adcio da liga\u00c3\u00a7\u00c3\u00a3o especificada, o valor '{0}' \u00c3\u00a9 fornecido para o par\u00c3\u00a2metro '{1}' no \u00c3\u00adndice {2}, mas ter\u00c3\u00a1 de ser o primeiro e \u00c3\u00banico elemento da matriz: a matriz fornecida \u00c3\u00a9: {3}."},
    {"6005","Na Hora de in\u00c3\u00adcio da liga\u00c3\u00a7\u00c3\u00a3o especificada, \u00c3\u00a9 fornecido um valor negativo ({0}) para o par\u00c3\u00a2metro '{1}' no \u00c3\u00adndice {2} na matriz {3}; contudo, todos os valores dever\u00c3\u00a3o ser positivos."},
    {"6006","O componente Controlo de Transmiss\u00c3\u00a3o n\u00c3\u00a3o pode devolver o estado de transmiss\u00c3\u00a3o, uma vez que n\u00c3\u00a3o foi iniciado ou foi parado."},
    {"6009","Na Hora de in\u00c3\u00adcio da liga\u00c3\u00a7\u00c3\u00a3o especificada, o valor ({0}) fornecido para o par\u00c3\u00a2metro '{1}' no \u00c3\u00adndice {2} na matriz {3} \u00c3\u00a9 inferior a {4} e, por conseguinte, \u00c3\u00a9 demasiado baixo."},
    {"6010","Na Hora de in\u00c3\u00adcio da liga\u00c3\u00a7\u00c3\u00a3o especificada, o valor ({0}) fornecido para o par\u00c3\u00a2metro '{1}' no \u00c3\u00adndice {2} na matriz {3} \u00c3\u00a9 superior a {4} e, por conseguinte, \u00c3\u00a9 demasiado alto."},
    {"6012","O Controlo de transmiss\u00c3\u00a3o tem de ser iniciado para poder invocar este M\u00c3\u00a9todo."},
    {"6013","O Controlo de transmiss\u00c3\u00a3o tem de ser parado para poder invocar este M\u00c3\u00a9todo."},
    {"6016","O Controlo de transmiss\u00c3\u00a3o n\u00c3\u00a3o pode ser iniciado antes de invocar este M\u00c3\u00a9todo."},

    {"6017","As marcas de prioridade alta e baixa s\u00c3\u00a3o iguais (valor {0}), mas devem ser diferentes excepto se ambas forem zero."},
    {"6018","As marcas de volume alto e baixo s\u00c3\u00a3o iguais (valor {0}), mas devem ser diferentes excepto se ambas forem zero."},
    {"6019","A marca de prioridade baixa (valor {0}) \u00c3\u00a9 superior \u00c3\u00a0 marca de prioridade alta (valor {1})."},
    {"6020","A marca de volume baixo (valor {0}) \u00c3\u00a9 superior \u00c3\u00a0 marca de volume alto (valor {1})."},

    {"6021","O Controlo de transmiss\u00c3\u00a3o recebeu esta excep\u00c3\u00a7\u00c3\u00a3o '{0}', durante o agendamento do temporizador* '{1}'."},
    {"6030","Cliente '{0}': a parar ap\u00c3\u00b3s erro fatal de controlo de transmiss\u00c3\u00a3o."},
    {"6031","ID do cliente '{0}' a estabelecer liga\u00c3\u00a7\u00c3\u00a3o."},
    {"6032","ID do cliente '{0}' a cancelar a liga\u00c3\u00a7\u00c3\u00a3o."},
    {"6033","ID do cliente '{0}' a parar os fluxos de sa\u00c3\u00adda."},
    {"6034","ID do cliente '{0}' a reiniciar os fluxos de sa\u00c3\u00adda."},
    {"6035","ID do cliente '{0}' a actualizar os par\u00c3\u00a2metros de novas tentativas de desligar."},
    {"6036","Cliente '{0}': a definir a pol\u00c3\u00adtica de controlo de transmiss\u00c3\u00a3o '{1}'."},
    {"6037","Cliente '{0}': iniciou o controlo de transmiss\u00c3\u00a3o."},
    {"6038","Cliente '{0}': parou o controlo de transmiss\u00c3\u00a3o."},
    {"6039","Cliente '{0}': a reverter para a pol\u00c3\u00adtica de controlo de transmiss\u00c3\u00a3o actual '{1}'."},
    {"6040","Cliente '{0}': a definir os fluxos ligados, a substituir a pol\u00c3\u00adtica de controlo de transmiss\u00c3\u00a3o actual."},
    {"6041","Cliente '{0}': a definir fluxos desligados, a substituir a pol\u00c3\u00adtica de controlo de transmiss\u00c3\u00a3o actual."},
  };

  /**
   * Keeps the class from being instantiated, even from outside the package, because every member
   * is static. No instance could carry any state of its own anyway. Without this private
   * constructor Java would supply a public no-argument one. Code could then create pointless
   * instances, and new code might start to rely on them. Leave it private unless instance
   * behaviour is deliberately added later.
   */
  private CommsMessageCatalogue_pt(){}

  /**
   * Gives callers the key/text table as an Object[][] rather than String[][]. A String[][] is
   * assignable to Object[][] through Java's array covariance, so no conversion or copying happens.
   * The declared type means callers see elements as Object and must cast to String to use them as
   * text. The runtime element type is still String, so storing a non-String element through the
   * returned reference would throw ArrayStoreException. The call never fails and never returns
   * null, because the field is assigned once in its static initialiser.
   */
  public static Object[][] getContents()
  {
    // Returns the same array reference on every call, not a new copy. Every caller therefore
    // shares one table for the life of the class. The final modifier only stops the field from
    // being reassigned. The rows and their String slots can still be replaced through the
    // reference, and such a change would be seen by every later caller. Treat the result as
    // read-only.
    return catalogue;
  }

}
