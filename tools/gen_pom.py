# Writes pom.xml from tools/pom.tpl, tools/aars.txt and tools/jars.txt (a convenience; pom.xml is the artifact)
import os
B = os.path.dirname(os.path.abspath(__file__))
def rows(f): return [l.split() for l in open(os.path.join(B, f)) if l.strip() and not l.startswith('#')]
aars, jars = rows('aars.txt'), rows('jars.txt')
excl = [(r[0], r[1]) for r in aars if len(r) > 3 and r[3] == 'x']
def dep(g, a, v, t=None, scope=None, plain=False):
    s = '    <dependency>\n      <groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>' % (g, a, v)
    if t: s += '<type>%s</type>' % t
    if scope: s += '<scope>%s</scope>' % scope
    if plain: return s + '</dependency>\n'
    s += '\n      <exclusions>\n' + ''.join('        <exclusion><groupId>%s</groupId><artifactId>%s</artifactId></exclusion>\n' % e for e in excl if e != (g, a)) + '        <exclusion><groupId>com.google.dagger</groupId><artifactId>dagger-lint-aar</artifactId></exclusion>\n' + '      </exclusions>\n'
    return s + '    </dependency>\n'
body = ''.join(dep(r[0], r[1], r[2], 'aar') for r in aars) + ''.join(dep(r[0], r[1], r[2], scope=(r[3] if len(r) > 3 else None), plain=True) for r in jars)
lc = ''
for a in ['lifecycle-runtime', 'lifecycle-runtime-ktx', 'lifecycle-viewmodel', 'lifecycle-viewmodel-ktx', 'lifecycle-viewmodel-savedstate',
          'lifecycle-livedata', 'lifecycle-livedata-core', 'lifecycle-livedata-core-ktx', 'lifecycle-livedata-ktx', 'lifecycle-process', 'lifecycle-service']:
    lc += '      <dependency><groupId>androidx.lifecycle</groupId><artifactId>%s</artifactId><version>${lifecycle.version}</version><type>aar</type></dependency>\n' % a
for a in ['lifecycle-common', 'lifecycle-common-java8']:
    lc += '      <dependency><groupId>androidx.lifecycle</groupId><artifactId>%s</artifactId><version>${lifecycle.version}</version></dependency>\n' % a
tpl = open(os.path.join(B, 'pom.tpl')).read()
exc = ''.join('                    <exclude>%s</exclude>\n' % l.strip() for l in open(os.path.join(B, 'excluded-sources.txt')) if l.strip() and not l.startswith('#'))
open(os.path.join(B, '..', 'pom.xml'), 'w').write(tpl.replace('@DEPS@\n', body).replace('@LIFECYCLE@\n', lc).replace('@EXCLUDES@\n', exc))
